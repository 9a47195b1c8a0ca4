package app.work;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for WorkManager's content URI triggers of a work constraint.
 */
public final class ContentTriggers {
    public final Set<Uri> triggers = new LinkedHashSet<>();
}
