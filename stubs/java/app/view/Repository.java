package app.view;

import android.view.View;

/**
 * Stand-in for androidx.core's OnApplyWindowInsetsListener under the name DispatchHandler
 * implements.
 */
public interface Repository {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
