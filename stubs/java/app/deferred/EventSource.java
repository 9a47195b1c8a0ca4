// Stand-in for a deferred-component handler: called once the component is available.
package app.deferred;

public interface EventSource {
    void subscribe(EventSubscriber subscriber);
}
