// Stand-in for a library callback that applies one operation to a request chain.
package app.dispatch;

public interface Interceptor {
    void intercept(Chain chain, Request request);
}
