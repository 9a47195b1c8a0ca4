// Stand-in for a Firebase Messaging executor, selected by kind; each kind runs the task on the
// calling thread.
package app.exec;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public final int kind;

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
