package app.base;

import android.content.ContextWrapper;

/**
 * Subclasses can only use this no-argument constructor, so the ContextWrapper constructor always
 * receives null from here.
 */
public abstract class ActivityBase extends ContextWrapper {
    protected ActivityBase() {
        super(null);
    }
}
