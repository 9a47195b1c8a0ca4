/*
 * Creates threads by kind: kind 0, which FontLoader uses, wraps the task in a WorkerThread, and
 * any other kind wraps it in a RunnableWrapper on a thread named glide-active-resources.
 */
package app.font;

import app.transport.RunnableWrapper;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {

    public final int kind;

    public WorkerThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                return new WorkerThread(r);
            default:
                return new Thread(new RunnableWrapper(r, 2), "glide-active-resources");
        }
    }
}
