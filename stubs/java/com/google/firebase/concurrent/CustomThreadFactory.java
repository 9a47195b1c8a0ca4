// Stand-in for the thread factory of Firebase's executors: c is the thread priority and d the
// StrictMode policy that each task runs under (ActionRunnable kind 7).
package com.google.firebase.concurrent;

import android.os.StrictMode;

public final class CustomThreadFactory {
    public int c;
    public StrictMode.ThreadPolicy d;
}
