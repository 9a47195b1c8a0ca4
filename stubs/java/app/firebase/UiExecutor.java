// Stand-in for the consent SDK's executor that runs tasks on the main thread.
package app.firebase;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class UiExecutor implements Executor {

    public final Handler handler;

    public UiExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
