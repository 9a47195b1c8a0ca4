package app.graphics;

/**
 * Stand-in for androidx.core's Insets as DispatchHandler reads them: the four edges in pixels.
 */
public final class InsetValues {
    public final int left, top, right, bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
