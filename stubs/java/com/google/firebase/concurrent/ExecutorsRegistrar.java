// Stand-in for the Firebase executors registrar: the shared background, lite and blocking
// scheduled executors, each made on first use.
package com.google.firebase.concurrent;

import app.components.LazyValue;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final LazyValue a_2 = new Pool(4);
    public static final LazyValue b = new Pool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final LazyValue c = new Pool(1);

    static final class Pool extends LazyValue {
        final int threads;

        Pool(int threads) {
            this.threads = threads;
        }

        @Override
        protected Object create() {
            // Uses the default thread factory: none of the library's thread names, priorities or
            // StrictMode policies.
            return Executors.newScheduledThreadPool(threads);
        }
    }
}
