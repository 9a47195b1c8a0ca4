// Stand-in for the Play Billing library's future helpers: A.w sets a future's value when it still
// holds the expected one, d wakes the threads waiting on it.
package com.google.android.gms.internal.play_billing;

public final class l2_2 {
    public static final l2_2 A = new l2_2();

    public boolean w(n2_2 future, Object expected, Object value) {
        synchronized (future) {
            if (future.value != expected) {
                return false;
            }
            future.value = value;
            return true;
        }
    }

    public static void d(n2_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
