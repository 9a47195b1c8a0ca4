// Stand-in for the Play services TaskCompletionSource, under its obfuscated name: b sets the
// result, a the exception.
package P2;

import app.tasks.TaskSource;

public final class i_2 extends TaskSource {
    public void b(Object result) {
        setResult(result);
    }

    public void a(Exception exception) {
        setException(exception);
    }
}
