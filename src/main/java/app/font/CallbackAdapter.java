/*
 * Delivers a FontResult either to a single ClickAction (kind 0) or, for any other kind, to every
 * callback queued in FontLoader.pendingRequests under the target cache key.
 */
package app.font;

import androidx.collection.SimpleArrayMap;
import app.core.ClickAction;
import app.util.ResultCallback;

import java.util.ArrayList;

public final class CallbackAdapter implements ResultCallback {

    public final int kind;
    public final Object target;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FontResult result = (FontResult) obj;
                // A null result is replaced by the same -3 failure result that FontLoader uses, so
                // the receiver gets a non-null value.
                if (result == null) {
                    result = new FontResult(-3);
                }
                ((ClickAction) this.target).deliver(result);
                return;
            default:
                FontResult fontResult = (FontResult) obj;
                ArrayList arrayList;
                synchronized (FontLoader.lock) {
                    SimpleArrayMap requests = FontLoader.pendingRequests;
                    arrayList = (ArrayList)
                            requests.getOrDefault((String) this.target, null);
                    if (arrayList == null) {
                        return;
                    }
                    // Taking and removing the list under FontLoader.lock means each queued list is
                    // delivered at most once. If two results arrive for one key, the second finds
                    // nothing and returns.
                    requests.remove((String) this.target);
                }
                // The waiting callbacks are notified outside the lock.
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultCallback) arrayList.get(i)).accept(fontResult);
                }
                return;
        }
    }
}
