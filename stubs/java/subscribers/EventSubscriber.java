package subscribers;

/**
 * Stand-in for the Firebase components event subscriber interface.
 */
public interface EventSubscriber {
}
