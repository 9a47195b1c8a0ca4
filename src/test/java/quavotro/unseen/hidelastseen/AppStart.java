/*
 * The launch intent comes from the package manager's MAIN/LAUNCHER lookup, so the launcher
 * activity is never named in this file. start() lets the worker thread and the main looper settle
 * before it reads anything. printTexts walks the decor view depth first, printing every non-empty
 * TextView and skipping hidden branches whole; a dialog left showing is walked the same way. The
 * same decor view is then drawn into a bitmap, which needs native graphics mode to hold real
 * pixels.
 */
package quavotro.unseen.hidelastseen;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import quavotro.unseen.hidelastseen.services.NotificationListener;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test: boots the app the way Android does (the manifest's application class, then the
 * MAIN/LAUNCHER activity through its lifecycle), prints the texts the screen shows and writes a screenshot
 * to target/main-screen.png. Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Frames advance only when the clock does, so the screen's endless pulse animations can't keep
        // the host busy forever.
        ShadowChoreographer.setPaused(true);
        // Notification access is granted as the user grants it once, in the system's settings.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", new ComponentName(RuntimeEnvironment.getApplication(),
                        NotificationListener.class).flattenToString());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass fails at once if the launcher class is not an Activity, and setup() then
        // takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // The list loads on a worker thread and is shown on the main one: let both run, a frame at a time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getName()
                + " and " + activity.getClass().getName() + "; the screen shows:");
        printTexts(root);
        // Null when startup opened no dialog, hence the check before reading it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("and on top of it, a dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The size comes from the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the write fails if target/ does not
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    private static void printTexts(View view) {
        // GONE and INVISIBLE views are skipped together with all of their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
