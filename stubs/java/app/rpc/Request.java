// Stand-in for a Firebase Messaging request to the Google Play services messenger service.
package app.rpc;

import android.os.Bundle;

public final class Request {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int type;

    public Request(int id, int what, Bundle data, int type) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.type = type;
    }
}
