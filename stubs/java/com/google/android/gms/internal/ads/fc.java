// Stand-in for the Mobile Ads task that adds an event to its queue.
package com.google.android.gms.internal.ads;

public final class fc implements Runnable {

    public final Mm queue;
    public final U3_2 event;

    public fc(Mm queue, int kind, U3_2 event) {
        this.queue = queue;
        this.event = event;
    }

    @Override
    public void run() {
        synchronized (queue.events) {
            queue.events.add(event);
        }
    }
}
