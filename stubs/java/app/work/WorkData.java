package app.work;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's Data: a work request's input or output values.
 */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData();

    public final Map<String, Object> values;

    private WorkData() {
        this.values = new HashMap<>();
    }

    public WorkData(WorkData other) {
        this.values = new HashMap<>(other.values);
    }
}
