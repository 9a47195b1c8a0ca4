// Stand-in for the request chain that Interceptor operates on.
package app.dispatch;

public interface Chain {
    void start();

    void add(Request request);

    void update(Request request);

    void remove(Request request);

    void clear();
}
