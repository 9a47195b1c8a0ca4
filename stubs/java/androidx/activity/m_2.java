package androidx.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Stand-in for the activity library's edge-to-edge helper (EdgeToEdge.enable, newer than activity
 * 1.2.4): the content is laid out behind transparent system bars.
 */
public final class m_2 {
    private m_2() {}

    public static void a(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
