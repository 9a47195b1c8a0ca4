// Stand-in for the crash reporter's analytics listener: hands each event on to the signal.
package app.lifecycle;

import app.signal.CrashSignal;

import android.os.Bundle;

public final class CrashCallback implements LifecycleListener {
    public final CrashSignal signal;

    public CrashCallback(CrashSignal signal) {
        this.signal = signal;
    }

    @Override
    public void restoreState(Bundle params) {
        signal.deliver(params);
    }
}
