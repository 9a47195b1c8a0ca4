// Stand-in for the consent SDK's listener told that a consent request failed.
package consent;

import app.error.ErrorParams;

public interface InfoUpdateFailureListener {

    void onInfoUpdateFailed(ErrorParams error);
}
