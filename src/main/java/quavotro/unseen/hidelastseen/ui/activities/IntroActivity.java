/*
 * Runs a fullscreen intro of three fragment pages inside the main_fragment container. onCreate
 * checks for the next button and the container, sets up insets, builds the page list in order and
 * shows page currentPage, which starts at 0. The next button gets an ActionClickListener bound to
 * this activity. showCurrentPage always displays whatever currentPage indexes, so anything that
 * moves through the pages must update currentPage before calling it.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import app.viewutil.ViewFinder;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.transport.DispatchHandler;

import viewcompat.ViewInsets;
import viewcompat.ViewRegistry;

import intro.IntroFirstPage;
import intro.IntroSecondPage;
import intro.IntroThirdPage;

import app.handlers.ActionClickListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.MaterialButton;

import quavotro.unseen.hidelastseen.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class IntroActivity extends FragmentActivity {
    /** @noinspection unused*/
    public static final int DEFAULT_FLAG = 0;
    /**
     * Index into pages; it must stay between 0 and pages.size() - 1 or showCurrentPage throws
     * IndexOutOfBoundsException.
     */
    public int currentPage = 0;
    /**
     * Built once in onCreate in display order: first, second, third.
     */
    public ArrayList pages;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before the content is inflated so the intro covers the status bar from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background));
            EdgeToEdge.enable(this);
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        int i = R.id.next_button;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.next_button);
        if (materialButton != null) {
            i = R.id.main_fragment;
            // The container only has to exist; fragments are attached to it by id in
            // showCurrentPage.
            if (((FrameLayout) ViewFinder.findChildViewById(inflate, R.id.main_fragment)) != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                setContentView(linearLayout);
                DispatchHandler handler = new DispatchHandler(22);
                WeakHashMap weakHashMap = ViewRegistry.views;
                ViewInsets.setOnApplyWindowInsetsListener(linearLayout, handler);
                ArrayList arrayList = new ArrayList();
                this.pages = arrayList;
                arrayList.add(new IntroFirstPage());
                this.pages.add(new IntroSecondPage());
                this.pages.add(new IntroThirdPage());
                // Must run after pages has been filled, because it reads pages.get(currentPage).
                showCurrentPage();
                materialButton.setOnClickListener(new ActionClickListener(this, 1));
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces whatever fragment is in the container with the page at currentPage, fading the new
     * page in and the old one out.
     */
    public final void showCurrentPage() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The pop animations are 0 because pages are never put on the back stack.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
        transaction.replace(R.id.main_fragment, (Fragment) this.pages.get(this.currentPage), null);
        // Back presses therefore leave the activity instead of stepping through earlier pages.
        transaction.disallowAddToBackStack();
        transaction.commit();
    }
}
