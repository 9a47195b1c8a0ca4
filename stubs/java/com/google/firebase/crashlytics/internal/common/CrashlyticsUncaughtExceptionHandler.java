// Stand-in for the state of the Crashlytics uncaught-exception handler: e is set while a crash is
// being handled.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashlyticsUncaughtExceptionHandler {
    public final AtomicBoolean e = new AtomicBoolean();
}
