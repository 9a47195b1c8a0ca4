/*
 * Moves holder.layout to the top of its parent, with 20 dp side margins and 80 dp top and bottom
 * margins, but only when touchY falls inside the container's vertical bounds.
 */
package app.handlers;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import models.ActivityShowcaseBinding;

import quavotro.unseen.hidelastseen.ui.activities.ShowCaseActivity;

public final class ShowCaseRunnable implements Runnable {
    public final ActivityShowcaseBinding holder;
    public final ShowCaseActivity showCase;
    public final float touchY;

    public ShowCaseRunnable(
            ShowCaseActivity showCase,
            float touchY,
            ActivityShowcaseBinding holder
    ) {
        this.showCase = showCase;
        this.touchY = touchY;
        this.holder = holder;
    }

    @Override
    public final void run() {
        View container = (LinearLayout) holder.layout;
        // Move the container to the top only when the touch falls inside it
        if (!(touchY >= container.getTop() && touchY <= container.getBottom())) {
            return;
        }

        // applyDimension scales dp by the screen density and the cast drops the fraction: at
        // density 2.0, 20 dp gives 40 px and 80 dp gives 160 px.
        var marginSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, showCase.getResources().getDisplayMetrics());
        var topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, showCase.getResources().getDisplayMetrics());

        // Fresh params replace any the container had, so both of its dimensions become
        // WRAP_CONTENT.
        var params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        params.setMargins(marginSize, topMargin, marginSize, topMargin);
        container.setLayoutParams(params);
    }
}
