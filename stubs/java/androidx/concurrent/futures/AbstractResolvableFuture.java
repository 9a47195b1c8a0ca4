// Stand-in for androidx.concurrent's resolvable future: k completes it with a value, l with a
// failure; only the first completion counts.
package androidx.concurrent.futures;

public class AbstractResolvableFuture {
    private boolean done;
    private Object value;
    private Throwable failure;

    /**
     * Unlike the androidx future, completing here wakes no waiting get and runs no listeners, and
     * nothing reads the stored result back.
     */
    public final synchronized boolean k(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    public final synchronized boolean l(Throwable failure) {
        if (done) {
            return false;
        }
        this.failure = failure;
        done = true;
        return true;
    }
}
