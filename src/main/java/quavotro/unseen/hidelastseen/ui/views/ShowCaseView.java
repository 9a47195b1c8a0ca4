/*
 * Draws a coach-mark overlay: onDraw fills the view with translucent black, then, when the target
 * has a positive size, clears a circle centred on the target and strokes a white ring on its edge.
 * The target fields are public and read only in onDraw, so after changing them the caller must
 * invalidate the view for the change to show.
 */
package quavotro.unseen.hidelastseen.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Dims the whole screen except a circle around the target rectangle (position and size in window
 * pixels), and rings that circle so the target stands out.
 */
public class ShowCaseView extends View {
    public int targetWidth;
    public int targetHeight;
    public float targetX;
    public float targetY;

    private final Paint dimPaint = new Paint();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShowCaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clearing pixels needs a software layer; on a hardware layer the hole would show black.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Alpha 200 of 255 lets about a fifth of the screen below show through.
        dimPaint.setColor(Color.argb(200, 0, 0, 0));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        // A zero-size target leaves the screen dimmed with no highlight.
        if (targetWidth <= 0 || targetHeight <= 0) {
            return;
        }
        int[] location = new int[2];
        getLocationInWindow(location);
        // Target coordinates are in window pixels; subtracting this view's window position moves
        // them into its own. For example an 80 by 40 target at (100, 300) in a view at (0, 0) is
        // centred at (140, 320).
        float centerX = targetX + targetWidth / 2f - location[0];
        float centerY = targetY + targetHeight / 2f - location[1];
        // The ring stroke is 3 dp, which is 6 px at density 2, so the 80 by 40 target gets radius
        // 40 + 12 = 52.
        float radius = Math.max(targetWidth, targetHeight) / 2f + ringPaint.getStrokeWidth() * 2;
        canvas.drawCircle(centerX, centerY, radius, clearPaint);
        // The ring is drawn after the hole so it stays on top of the cleared edge.
        canvas.drawCircle(centerX, centerY, radius, ringPaint);
    }
}
