// Stand-in for the transport runtime's event priority.
package app.priority;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
