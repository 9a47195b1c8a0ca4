package quavotro.unseen.hidelastseen.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import intro.IntroFirstPage;
import intro.IntroSecondPage;
import intro.IntroThirdPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.views.ShowCaseView;

/** The screens that show information only: about, the intro and the showcase. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aboutShowsTheVersionAndWritesToSupport() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version_info)).getText().toString());

        about.findViewById(R.id.back_btn).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + app.getString(R.string.support_email), mail.getDataString());
        assertEquals(app.getString(R.string.app_name) + " Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Model Number: "));

        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());
    }

    @Test
    public void introWalksItsThreePagesThenOpensTheMainScreen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(page(intro) instanceof IntroFirstPage);
        assertEquals(app.getString(R.string.intro_first_page), ((TextView) ((FrameLayout) page(intro).getView()).getChildAt(0)).getText().toString());
        intro.findViewById(R.id.next_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page(intro) instanceof IntroSecondPage);
        intro.findViewById(R.id.next_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page(intro) instanceof IntroThirdPage);

        intro.findViewById(R.id.next_button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.getSharedPreferences("pzrr0OcSDa", 0).getBoolean("Vj2J6zqdpo", false));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void showCaseMarksTheTargetAndMovesItsTextOffIt() {
        Intent intent = new Intent(app, ShowCaseActivity.class).putExtra("extra_width", 40).putExtra("extra_height", 30)
                .putExtra("extra_x", 10f).putExtra("extra_y", 440f).putExtra("extra_title", "Apps").putExtra("extra_message", "Tap to add");
        ShowCaseActivity showCase = Robolectric.buildActivity(ShowCaseActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ShowCaseView view = showCase.findViewById(R.id.showcase_show_case_view);
        assertEquals(40, view.targetWidth);
        assertEquals(30, view.targetHeight);
        assertEquals(10f, view.targetX, 0f);
        assertEquals(440f, view.targetY, 0f);
        assertEquals("Apps", ((TextView) showCase.findViewById(R.id.showcase_title_view)).getText().toString());
        assertEquals("Tap to add", ((TextView) showCase.findViewById(R.id.showcase_message_view)).getText().toString());
        // The target lies under the text, which goes to the top.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) showCase.findViewById(R.id.showcase_container).getLayoutParams()).gravity);

        showCase.findViewById(R.id.showcase_button).performClick();
        assertTrue(showCase.isFinishing());
    }

    private static androidx.fragment.app.Fragment page(IntroActivity intro) {
        return intro.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }
}
