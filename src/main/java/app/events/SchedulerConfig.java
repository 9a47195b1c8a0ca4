/*
 * Maps each EventPriority to a ConfigValue and turns a priority, a target time and an attempt
 * count into a retry delay, using its TimeSource for the current time.
 */
package app.events;

import app.priority.EventPriority;
import app.time.TimeSource;

import java.util.HashMap;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * The delay is the larger of the time left until targetTime and a backoff of 3^(attempt-1) ×
     * delta × max(1, ln 10000 / ln(base × (attempt-1))), capped at maxAllowedDelay. With delta
     * 30000 and attempt 2, ln 10000 / ln 30000 is below 1, so the backoff is 3 × 30000 = 90000. At
     * attempt 1 the log of 0 makes the factor 1, giving delta itself. A priority missing from
     * values throws NullPointerException.
     */
    public final long computeDelay(EventPriority priority, long targetTime, int attempt) {
        long remaining = targetTime - this.clock.now();
        ConfigValue configValue = (ConfigValue) this.values.get(priority);
        long delta = configValue.delta;
        long base = delta > 1 ? delta : 2L;
        return Math.min(
                Math.max(remaining, (long) (Math.pow(3.0, attempt - 1) * delta * Math.max(1.0, Math.log(10000.0) / Math.log(base * (attempt - 1))))),
                configValue.maxAllowedDelay);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.values.hashCode() ^ ((this.clock.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
