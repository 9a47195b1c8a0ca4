/*
 * Holds per-priority retry settings (a base delay delta, an upper bound maxAllowedDelay and a set
 * of flags) and compares them by value, so SchedulerConfig maps holding them can be compared with
 * equals.
 */
package app.events;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigValue)) {
            return false;
        }
        ConfigValue configValue = (ConfigValue) obj;
        return this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags);
    }

    /**
     * Folds each long's high and low halves together with XOR and mixes them with the 1000003
     * multiplier, matching equals so that equal values hash alike; a null flags set throws here,
     * as it does in equals.
     */
    public final int hashCode() {
        long deltaValue = this.delta;
        int hash = (((int) (deltaValue ^ (deltaValue >>> 32))) ^ 1000003) * 1000003;
        long maxDelay = this.maxAllowedDelay;
        return ((hash ^ ((int) ((maxDelay >>> 32) ^ maxDelay))) * 1000003) ^ this.flags.hashCode();
    }

    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
