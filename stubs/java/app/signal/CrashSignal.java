// Stand-in for the crash reporter's analytics logger: events go to the analytics store.
package app.signal;

import app.store.CrashStore;

import android.os.Bundle;

/**
 * Kind 19 logs each event under the crash reporter's origin, "clx".
 */
public final class CrashSignal {
    public final CrashStore store;
    public final int kind;

    public CrashSignal(CrashStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    /**
     * The kind field is not read, so every instance logs under the "clx" origin, whatever kind it
     * was built with.
     */
    public void deliver(Bundle params) {
        store.logEvent("clx", params);
    }
}
