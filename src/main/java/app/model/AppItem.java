/*
 * Plain mutable record whose public fields are set directly.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app in the all-apps list.
 */
public final class AppItem {
    public String packageName;
    public String label;
    public Drawable icon;
}
