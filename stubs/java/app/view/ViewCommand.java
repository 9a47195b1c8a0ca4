package app.view;

import android.view.View;

/**
 * Stand-in for androidx.core's AccessibilityViewCommand under the name MediaHolder implements: the
 * accessibility action that sets a bottom sheet's state.
 */
public interface ViewCommand {
    boolean onViewClicked(View view);
}
