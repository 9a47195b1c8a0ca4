// Stand-in for the Mobile Ads continuation used when logging is off: it logs nothing.
package com.google.android.gms.internal.ads;

import app.tasks.TaskContinuation;
import app.tasks.TaskResult;

public final class Oi implements TaskContinuation {

    public Oi(int kind, byte unused) {
    }

    @Override
    public Object handleResult(TaskResult task) {
        return Boolean.FALSE;
    }
}
