// Stand-in for a Mobile Ads event queue: b runs a queued event task.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Mm {

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final List<U3_2> events = new ArrayList<>();

    public void b(fc task) {
        executor.execute(task);
    }
}
