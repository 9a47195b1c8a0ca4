package androidx.activity;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Stand-in for the activity library's EdgeToEdge (newer than activity 1.2.4): enable lays the
 * content out behind transparent system bars.
 */
public final class EdgeToEdge {
    private EdgeToEdge() {}

    /**
     * Unlike the library's enable, this stub never switches the bar icons between light and dark
     * to suit the bars.
     */
    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
