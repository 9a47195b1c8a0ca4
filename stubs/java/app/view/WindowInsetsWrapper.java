package app.view;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import app.graphics.InsetValues;

/**
 * Stand-in for WindowInsetsCompat as DispatchHandler reads it: impl gives the insets of a type
 * mask from the real insets.
 */
public final class WindowInsetsWrapper {
    public final WindowInsetsCompat insets;
    public final Impl impl;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsetsCompat insets;

        public Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public InsetValues getInsets(int typeMask) {
            Insets edges = this.insets.getInsets(typeMask);
            return new InsetValues(edges.left, edges.top, edges.right, edges.bottom);
        }
    }
}
