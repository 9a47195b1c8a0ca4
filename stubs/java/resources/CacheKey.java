package resources;

import android.content.res.Resources;

import java.util.Objects;

/**
 * Stand-in for ResourcesCompat's colour state list cache key: one Resources and Theme pair.
 */
public final class CacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public CacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        return this.resources.equals(other.resources) && Objects.equals(this.theme, other.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
