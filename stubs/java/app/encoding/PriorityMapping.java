// Stand-in for the transport runtime's mapping between priorities and their stored codes.
package app.encoding;

import app.priority.EventPriority;

public final class PriorityMapping {

    /**
     * The code is the priority's position: DEFAULT 0, VERY_LOW 1, HIGHEST 2.
     */
    public static int toCode(EventPriority priority) {
        return priority.ordinal();
    }

    public static EventPriority fromValue(int code) {
        EventPriority[] priorities = EventPriority.values();
        if (code < 0 || code >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return priorities[code];
    }
}
