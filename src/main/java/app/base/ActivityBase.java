package app.base;

import app.ui.UiComponent;

/**
 * Subclasses can only use this no-argument constructor, so the UiComponent constructor always
 * receives null from here.
 */
public abstract class ActivityBase extends UiComponent {
    protected ActivityBase() {
        super(null);
    }
}
