/*
 * Lists installed apps with a search filter. onCreate checks the four required views, wraps them
 * in an AdHandler binding, sets up the toolbar and a RecyclerView, and shows a loading overlay. It
 * then starts AppListRunnable on a new thread, which has access to this activity and its
 * packageManager. The appListAdapter field stays null until it is assigned elsewhere, so search
 * and onDestroy both check it first. On destroy the adapter's native ad, if any, gets e() called
 * on it.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.transport.DispatchHandler;

import app.notification.NotificationStore;

import viewcompat.ViewInsets;
import viewcompat.ViewRegistry;

import app.apps.AppListAdapter;

import bindings.AdHandler;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.AppListRunnable;

import com.google.android.gms.internal.ads.Mb;
import com.google.android.material.appbar.MaterialToolbar;

import compat.ToolbarActivity;

import quavotro.unseen.hidelastseen.R;

import java.util.WeakHashMap;

import views.BarHelper;
import views.LoadingOverlay;

import app.viewutil.ViewFinder;

public class AllAppsListActivity extends ToolbarActivity implements SearchView.OnQueryTextListener {
    /** @noinspection unused*/
    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds the root, ad container, loading frame, list and toolbar; its fields are cast back to
     * their view types when used.
     */
    public AdHandler binding;
    public LoadingOverlay loadingHelper;
    /**
     * Created per activity instance.
     */
    public final NotificationStore notificationStore = new NotificationStore();
    /**
     * Null until the list has been built; everything that reads it checks for null first.
     */
    public AppListAdapter appListAdapter = null;
    /**
     * Set in onCreate before the loader thread starts, so the thread can use it.
     */
    public PackageManager packageManager = null;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background));
            EdgeToEdge.enable(this);
        }
        View inflate = getLayoutInflater().inflate(R.layout.app_list_activity, null, false);
        // i follows the id being looked up, so the exception names the first missing view.
        int i = R.id.ad_view_container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.ad_view_container);
        if (frameLayout != null) {
            i = R.id.loading_layout;
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.loading_layout);
            if (frameLayout2 != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    i = R.id.all_apps_toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.all_apps_toolbar);
                    if (materialToolbar != null) {
                        this.binding = new AdHandler((LinearLayout) inflate, frameLayout, frameLayout2, recyclerView, materialToolbar, 3);
                        setContentView((LinearLayout) this.binding.main);
                        DispatchHandler handler = new DispatchHandler(19);
                        WeakHashMap weakHashMap = ViewRegistry.views;
                        ViewInsets.setOnApplyWindowInsetsListener((LinearLayout) this.binding.main, handler);
                        setToolbar((MaterialToolbar) this.binding.bar);
                        BarHelper bar = getBar();
                        if (bar != null) {
                            bar.setHomeEnabled(true);
                            bar.showHome();
                        }
                        // The overlay is drawn over the loading frame with a "reading app list"
                        // message until it is dismissed.
                        this.loadingHelper = new LoadingOverlay(this, (FrameLayout) this.binding.listFrame, getResources().getString(R.string.reading_app_list));
                        ((RecyclerView) this.binding.list).setHasFixedSize(true);
                        ((RecyclerView) this.binding.list).setLayoutManager(new LinearLayoutManager(this));
                        this.packageManager = getPackageManager();
                        // The list is hidden (INVISIBLE keeps its layout space) and the overlay is
                        // shown only if the overlay's w flag is false.
                        if (!this.loadingHelper.w) {
                            ((RecyclerView) this.binding.list).setVisibility(4);
                            this.loadingHelper.b();
                        }
                        // App loading runs on a plain thread so that querying the package manager
                        // does not block the UI thread.
                        new Thread(new AppListRunnable(this, 0)).start();
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymenu, menu);
        // The search action may have no action view, so the listener is only attached when one
        // exists; returning true shows the menu.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(this);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        // The adapter, its adView and that holder's extra are each null-checked, since any of them
        // may be unset when the activity is destroyed.
        AppListAdapter adapter = this.appListAdapter;
        if (adapter != null) {
            app.ads.AdHandler holder = adapter.adView;
            if (holder != null) {
                // The native ad is held untyped and cast to Mb only after the null checks.
                Mb mb = (Mb) holder.nativeAd;
                if (mb != null) {
                    mb.e();
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Each change of the search text filters the list; before the list is loaded it does nothing.
     */
    @Override
    public final boolean onQueryTextChange(String newText) {
        if (this.appListAdapter != null) {
            this.appListAdapter.filter(newText);
        }
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView; filtering already happens on every
        // text change.
        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow is treated as a back press, and the super call still runs for every item.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
