// Stand-in for the coroutine context that settings requests run in.
package app.coroutines;

public interface DispatcherContext {
}
