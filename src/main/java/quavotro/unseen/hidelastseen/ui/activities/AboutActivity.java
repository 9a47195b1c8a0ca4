/*
 * Shows the About screen. onCreate inflates about_activity, checks that the back button, toolbar
 * and version text all exist, and otherwise throws an error naming the first missing id. After the
 * check it installs the layout, window-insets handling and the toolbar with an up arrow, and fills
 * in the version line. The back button and the toolbar's home item both lead to back navigation.
 * capitalizeWords is a standalone static helper.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.transport.DispatchHandler;

import viewcompat.ViewInsets;
import viewcompat.ViewRegistry;

import app.handlers.ActionClickListener;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import com.google.android.material.appbar.MaterialToolbar;

import compat.ToolbarActivity;

import quavotro.unseen.hidelastseen.R;

import java.util.WeakHashMap;

import views.BarHelper;

import app.viewutil.ViewFinder;

public class AboutActivity extends ToolbarActivity {
    /** @noinspection unused*/
    public static final int DEFAULT_FLAG = 0;

    /**
     * Upper-cases the first letter after each whitespace run, leaving all other characters as they
     * are. Characters before the first letter of a word keep isItStart true, so "3rd ave" becomes
     * "3Rd Ave". Null or empty input is returned unchanged.
     */
    public static String capitalizeWords(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] charArray = str.toCharArray();
        StringBuilder sb = new StringBuilder();
        boolean isItStart = true;
        for (char c : charArray) {
            if (isItStart && Character.isLetter(c)) {
                sb.append(Character.toUpperCase(c));
                isItStart = false;
            } else if (Character.isWhitespace(c)) {
                sb.append(c);
                isItStart = true;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge handling only applies on API 35 and above; older versions keep the default
        // window fitting.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background));
            EdgeToEdge.enable(this);
        }
        // Inflated with no parent and attached later by setContentView, so the root's own layout
        // params are not applied during inflation.
        View inflate = getLayoutInflater().inflate(R.layout.about_activity, null, false);
        // i always holds the id currently being checked, so the exception below names the first
        // view that was not found.
        int i = R.id.back_btn;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.back_btn);
        if (frameLayout != null) {
            i = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
            if (materialToolbar != null) {
                i = R.id.version_info;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.version_info);
                if (textView != null) {
                    // The root is assumed to be a LinearLayout; only its children are looked up by
                    // id.
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    setContentView(linearLayout);
                    DispatchHandler handler = new DispatchHandler(18);
                    WeakHashMap weakHashMap = ViewRegistry.views;
                    ViewInsets.setOnApplyWindowInsetsListener(linearLayout, handler);
                    setToolbar(materialToolbar);
                    BarHelper bar = getBar();
                    if (bar != null) {
                        bar.setHomeEnabled(true);
                        bar.showHome();
                    }
                    // The label and the version come from two separate string resources joined
                    // with one space.
                    textView.setText(getString(R.string.app_version_title) + " " + getString(R.string.app_version));
                    frameLayout.setOnClickListener(new ActionClickListener(this, 0));
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow arrives as android.R.id.home and is treated as a back press; the
        // super call still runs for every item.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
