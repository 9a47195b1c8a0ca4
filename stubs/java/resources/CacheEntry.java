package resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/**
 * Stand-in for ResourcesCompat's colour state list cache entry: the list, with the configuration
 * and theme hash it was inflated under.
 */
public final class CacheEntry {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public CacheEntry(ColorStateList colorStateList, Configuration configuration, int themeHash) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        this.themeHash = themeHash;
    }
}
