// Stand-in for the consent SDK's listener told that a consent request was answered.
package consent;

public interface InfoUpdateListener {

    void onInfoUpdated();
}
