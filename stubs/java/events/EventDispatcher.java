package events;

import callbacks.DispatchCallback;

import subscribers.EventSubscriber;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Firebase components event bus: handlers subscribe with the executor they run
 * on; executor is the bus default.
 */
public final class EventDispatcher implements EventSubscriber {
    public final Executor executor;
    public final Map<DispatchCallback, Executor> handlers = new ConcurrentHashMap<>();

    public EventDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void subscribe(Executor executor, DispatchCallback handler) {
        this.handlers.put(handler, executor);
    }
}
