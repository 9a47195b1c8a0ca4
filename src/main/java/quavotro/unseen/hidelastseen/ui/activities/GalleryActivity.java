/*
 * Shows a media gallery for another app's folder. onCreate checks the required views and reads the
 * package name, title, gallery app, gallery type and optional icon from the intent. It sets up the
 * toolbar, a loading overlay and an empty-state helper, then picks a relative media folder and
 * file extensions from the app and type. It then starts TaskRunnable on a new thread with this
 * activity, a NotificationStore, the screen width and the binding. The loader works from the
 * fields set here, so they must all be set before the thread starts. On destroy, the adapter's
 * native ad, if any, gets e() called on it.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.transport.DispatchHandler;

import app.config.ConfigKeys;

import viewcompat.ViewInsets;
import viewcompat.ViewRegistry;

import app.handlers.TaskRunnable;

import app.apps.MediaGridAdapter;

import app.ads.AdHandler;

import app.databinding.ScreenBinding;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Mb;
import com.google.android.material.appbar.MaterialToolbar;

import compat.ToolbarActivity;

import quavotro.unseen.hidelastseen.R;

import helpers.CrashOptions;

import app.background.tasks.MultiTask;

import app.notification.NotificationStore;

import java.util.Objects;

import java.util.WeakHashMap;

import cache.ImageLruCache;

import text.Strings;

import views.BarHelper;
import views.LoadingOverlay;

import app.viewutil.ViewFinder;

public class GalleryActivity extends ToolbarActivity {
    /** @noinspection unused*/
    public static final int DEFAULT_FLAG = 0;

    /**
     * Decoded from the optional extra_app_icon bytes; stays null when the extra is missing.
     */
    public Bitmap appIcon = null;
    public final ImageLruCache bitmapDecoder = new ImageLruCache(8);
    /**
     * Chooses the folder family in onCreate; it is compared with equals, so it must be present in
     * the extras.
     */
    public String galleryApp;
    /**
     * Built in onCreate with the root frame and the no-media message; shown when nothing is found.
     */
    public CrashOptions galleryHolder;
    /**
     * Stays null until it is assigned elsewhere; onDestroy checks it before releasing the ad.
     */
    public MediaGridAdapter galleryLoader;
    public GridLayoutManager gridManager;
    /**
     * Only null-checked in onCreate before the folder is chosen.
     */
    public final CrashOptions sortHelper = new CrashOptions(10);
    public LoadingOverlay loadingHelper;
    public final ConfigKeys lock = new ConfigKeys(25);
    /**
     * Relative folder to scan; stays null for any app and type pair that no branch below matches.
     */
    public String mediaPath = null;
    /**
     * Accepted file endings, all lower case; stays empty when no branch matches.
     */
    public String[] mediaExtensions = new String[0];
    /**
     * Selects image, video or status inside the chosen app; also compared with equals.
     */
    public String galleryType;
    public SharedPreferences preferences;
    public String packageName;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background));
            EdgeToEdge.enable(this);
        }

        View inflate = getLayoutInflater().inflate(R.layout.activity_image, null, false);

        // i tracks the id being checked, so the exception at the end names the first view that was
        // missing.
        int i = R.id.gallery_frame;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.gallery_frame);

        if (frameLayout != null) {
            FrameLayout frameLayout2 = (FrameLayout) inflate;
            i = R.id.image_grid;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.image_grid);

            if (recyclerView != null) {
                i = R.id.gallery_toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.gallery_toolbar);

                if (materialToolbar != null) {
                    // The root frame is passed twice, once as the root and once as a content
                    // frame.
                    ScreenBinding binding = new ScreenBinding(frameLayout2, frameLayout, frameLayout2, recyclerView, materialToolbar);

                    setContentView(frameLayout2);
                    DispatchHandler handler = new DispatchHandler(21);
                    WeakHashMap weakHashMap = ViewRegistry.views;
                    ViewInsets.setOnApplyWindowInsetsListener(frameLayout2, handler);

                    // This is the default title when no app name is passed; it is shown padded as
                    // five spaces.
                    String text = " ";

                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {

                        // Used below to build the folder path on API 30 and above; can be null if
                        // the extra is absent.
                        this.packageName = extras.getString("extra_pack_name");

                        // Falls back to the single-space default when the extra is missing.
                        text = extras.getString("extra_app_name", text);

                        this.galleryApp = extras.getString("extra_gallery_app");

                        this.galleryType = extras.getString("extra_gallery_type");

                        byte[] byteArray = extras.getByteArray("extra_app_icon");

                        if(byteArray != null) {
                            this.bitmapDecoder.getClass();
                            // The whole array is decoded; decodeByteArray returns null for data it
                            // cannot read, which leaves appIcon null.
                            this.appIcon = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        }
                    }

                    setToolbar(materialToolbar);

                    BarHelper actionBar = getBar();

                    if (actionBar != null) {
                        // Two spaces on each side separate the title from the toolbar edges; with
                        // the default title this gives five spaces.
                        actionBar.setTitle("  " + text + "  ");

                        actionBar.setHomeEnabled(true);

                        actionBar.showHome();

                        // Posted to the toolbar so that MultiTask runs after layout, when the
                        // toolbar has been measured.
                        materialToolbar.post(new MultiTask(this, binding, actionBar, 1));
                    }

                    Objects.requireNonNull(this.lock);

                    // Opened here so the loader thread can read it through this field.
                    this.preferences = getSharedPreferences("pzrr0OcSDa", 0);

                    this.loadingHelper = new LoadingOverlay(this, frameLayout2, getResources().getString(R.string.please_wait_msg));

                    this.galleryHolder = new CrashOptions(this, frameLayout2, getResources().getString(R.string.no_media_found));

                    // A new store is created for each gallery and handed to the loader thread.
                    NotificationStore store = new NotificationStore(9);

                    LoadingOverlay helper = this.loadingHelper;

                    // The overlay is shown only when its w flag is false.
                    if (!helper.w) {
                        helper.b();
                    }

                    recyclerView.setHasFixedSize(true);
                    // A fixed two-column grid; the width passed to the loader allows items to be
                    // sized to the screen.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                    this.gridManager = gridLayoutManager;
                    recyclerView.setLayoutManager(gridLayoutManager);

                    // getDefaultDisplay and getMetrics give the full display width in pixels; only
                    // widthPixels is used.
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int widthPixels = metrics.widthPixels;

                    String str = this.galleryApp;
                    Objects.requireNonNull(this.sortHelper);

                    // Only two apps are handled. The second has no status type, so
                    // extra_gallery_type_status with it leaves mediaPath null.
                    if (str.equals("extra_app_whatsapp")) {
                        if (this.galleryType.equals("extra_gallery_type_image")) {
                            // On API 30 and above the folder is built with Strings.appendAll from
                            // /Android/media/, the package name and the folder; below that the
                            // bare folder path is used. For images, png, jpeg and jpg files are
                            // accepted.
                            this.mediaPath = Build.VERSION.SDK_INT >= 30 ? Strings.appendAll(new StringBuilder("/Android/media/"), this.packageName, "/WhatsApp/Media/WhatsApp Images/") : "/WhatsApp/Media/WhatsApp Images/";
                            this.mediaExtensions = new String[]{".png", ".jpeg", ".jpg"};
                        } else if (this.galleryType.equals("extra_gallery_type_video")) {
                            this.mediaPath = Build.VERSION.SDK_INT >= 30 ? Strings.appendAll(new StringBuilder("/Android/media/"), this.packageName, "/WhatsApp/Media/WhatsApp Video/") : "/WhatsApp/Media/WhatsApp Video/";
                            this.mediaExtensions = new String[]{".mp4", ".avi"};
                        } else if (this.galleryType.equals("extra_gallery_type_status")) {
                            this.mediaPath = Build.VERSION.SDK_INT >= 30 ? Strings.appendAll(new StringBuilder("/Android/media/"), this.packageName, "/WhatsApp/Media/.Statuses/") : "/WhatsApp/Media/.Statuses/";
                            // Status folders hold both clips and pictures, so both sets of
                            // extensions are accepted.
                            this.mediaExtensions = new String[]{".mp4", ".avi", ".png", ".jpeg", ".jpg"};
                        }
                    }
                    else if (this.galleryApp.equals("extra_app_telegram")) {
                        if (this.galleryType.equals("extra_gallery_type_image")) {
                            this.mediaPath = Build.VERSION.SDK_INT >= 30 ? Strings.appendAll(new StringBuilder("/Android/media/"), this.packageName, "/Telegram/Telegram Images/") : "/Telegram/Telegram Images/";
                            this.mediaExtensions = new String[]{".png", ".jpeg", ".jpg"};
                        } else if (this.galleryType.equals("extra_gallery_type_video")) {
                            this.mediaPath = Build.VERSION.SDK_INT >= 30 ? Strings.appendAll(new StringBuilder("/Android/media/"), this.packageName, "/Telegram/Telegram Video/") : "/Telegram/Telegram Video/";
                            this.mediaExtensions = new String[]{".mp4", ".avi"};
                        }
                    }
                    // Media scanning runs off the UI thread; the loader gets the screen width and
                    // the binding for laying out results.
                    new Thread(new TaskRunnable(this, store, widthPixels, binding)).start();
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows no extra menu items.
        return true;
    }

    @Override
    public final void onDestroy() {
        // The adapter and its ad holder may both be unset if loading never finished, hence the
        // null checks before e().
        MediaGridAdapter adapter = this.galleryLoader;
        if (adapter != null) {
            app.ads.AdHandler holder = adapter.adHandler;
            if (holder != null) {
                Mb mb = (Mb) holder.nativeAd;
                if (mb != null) {
                    mb.e();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow is treated as a back press; the super call still runs for every item.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
