package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.view.Repository;
import app.view.WindowInsetsWrapper;

/**
 * Stand-in for ViewCompat.setOnApplyWindowInsetsListener with the screens' insets listener.
 */
public final class ViewInsets {
    private ViewInsets() {}

    public static void setOnApplyWindowInsetsListener(View view, Repository listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view,
                (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).insets);
    }
}
