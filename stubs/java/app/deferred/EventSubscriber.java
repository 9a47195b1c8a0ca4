// Stand-in for the provider handed to a deferred-component handler.
package app.deferred;

public interface EventSubscriber {
    Object get();
}
