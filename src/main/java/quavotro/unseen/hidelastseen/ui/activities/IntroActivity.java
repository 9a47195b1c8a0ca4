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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.G_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.s_2;

import com.google.android.material.button.MaterialButton;

import quavotro.unseen.hidelastseen.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class IntroActivity extends s_2 {
    /** @noinspection unused*/
    public static final int DEFAULT_FLAG = 0;
    /**
     * This is the index into pages. It must stay between 0 and 2, because showCurrentPage uses it
     * without a check.
     */
    public int currentPage = 0;
    public ArrayList pages;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(1024, 1024);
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
            if (((FrameLayout) ViewFinder.findChildViewById(inflate, R.id.main_fragment)) != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                setContentView(linearLayout);
                DispatchHandler handler = new DispatchHandler(22);
                WeakHashMap weakHashMap = ViewRegistry.views;
                ViewInsets.setOnApplyWindowInsetsListener(linearLayout, handler);
                // Insertion order is display order.
                ArrayList arrayList = new ArrayList();
                this.pages = arrayList;
                arrayList.add(new IntroFirstPage());
                this.pages.add(new IntroSecondPage());
                this.pages.add(new IntroThirdPage());
                // The first page is shown before the click listener is attached, so a click cannot
                // run before the pages exist.
                showCurrentPage();
                materialButton.setOnClickListener(new ActionClickListener(this, 1));
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showCurrentPage() {
        G_2 manager = t();
        manager.getClass();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
        transaction.b = 17432576;
        transaction.c = 17432577;
        transaction.d_2 = 0;
        transaction.e = 0;
        // Replaces the fragment in main_fragment with the page at currentPage; an out-of-range
        // index throws IndexOutOfBoundsException.
        transaction.e(R.id.main_fragment, (p_2) this.pages.get(this.currentPage), null, 2);
        if (transaction.g) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        transaction.d(false);
    }
}
