/*
 * Shows the voice note list of one chat app: onCreate builds the views and action bar from the
 * intent extras, covers the screen with a loading overlay and starts a background MultiTask with
 * the preferences, configKeys, a NotificationStore and the binding to gather the notes. appType is
 * set here, while voiceUris, voiceFiles and adapter are left for that work to fill; onDestroy
 * reads adapter to stop playback.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.apps.AudioController;
import app.background.tasks.MultiTask;
import app.config.ConfigKeys;
import app.databinding.ScreenBinding;
import app.notification.NotificationStore;
import app.transport.DispatchHandler;

import cache.ImageLruCache;

import compat.ToolbarActivity;

import helpers.CrashOptions;

import quavotro.unseen.hidelastseen.R;

import viewcompat.ViewInsets;

import views.BarHelper;
import views.LoadingOverlay;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the voice notes of WhatsApp (.opus) or Telegram (.ogg) and plays them. appType is the
 * chat's extra_gallery_app; the notes arrive as document uris (voiceUris, API 30 and above) or
 * files (voiceFiles).
 */
public class VoicePlayerActivity extends ToolbarActivity {
    /** @noinspection unused*/
    public static final int DEFAULT_FLAG = 0;

    /**
     * Stays null when the intent carries no icon bytes or they fail to decode.
     */
    public Bitmap appIcon = null;
    public final ImageLruCache bitmapDecoder = new ImageLruCache(8);
    public final CrashOptions fileHelper = new CrashOptions(10);
    public final ConfigKeys configKeys = new ConfigKeys(25);
    public String appType;
    public SharedPreferences preferences;
    public LoadingOverlay requestManager;
    public CrashOptions emptyState;
    public AudioController adapter;
    public ArrayList voiceUris;
    public File[] voiceFiles;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // On API 35 and above the window draws behind the system bars, so the insets listener set
        // below supplies the padding.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background));
            EdgeToEdge.enable(this);
        }

        // Inflated without a parent, so the root's own layout parameters are not built and
        // setContentView supplies new ones.
        View inflate = getLayoutInflater().inflate(R.layout.activity_voice_player, null, false);
        FrameLayout root = (FrameLayout) inflate;
        FrameLayout container = (FrameLayout) inflate.findViewById(R.id.voice_toolbar_frame);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.voice_list);
        MaterialToolbar materialToolbar = (MaterialToolbar) inflate.findViewById(R.id.voice_toolbar);
        ScreenBinding binding = new ScreenBinding(root, container, root, recyclerView, materialToolbar);
        setContentView(root);
        // Kind 23 is the insets listener's default: padding on every side.
        ViewInsets.setOnApplyWindowInsetsListener(root, new DispatchHandler(23));

        // The title falls back to a single space only when there are no extras; with extras it is
        // whatever extra_app_name holds.
        String text = " ";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            text = extras.getString("extra_app_name");
            this.appType = extras.getString("extra_gallery_app");
            byte[] byteArray = extras.getByteArray("extra_app_icon");
            if (byteArray != null) {
                this.appIcon = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            }
        }

        setToolbar(materialToolbar);
        BarHelper actionBar = getBar();
        if (actionBar != null) {
            actionBar.setTitle("  " + text + "  ");
            actionBar.setHomeEnabled(true);
            actionBar.showHome();
            // Posting defers MultiTask kind 2 to a later turn of the UI thread instead of running
            // it inside onCreate.
            materialToolbar.post(new MultiTask(this, binding, actionBar, 2));
        }

        // Mode 0 is MODE_PRIVATE.
        this.preferences = getSharedPreferences("pzrr0OcSDa", 0);
        this.requestManager = new LoadingOverlay(this, root, getResources().getString(R.string.please_wait_msg));
        this.emptyState = new CrashOptions(this, root, getResources().getString(R.string.empty_voice_notes));
        // A new overlay has w false, so here the overlay is always shown over root until a()
        // removes it.
        if (!this.requestManager.w) {
            this.requestManager.b();
        }

        // Fixed size tells the list its own size does not change with its rows, so row changes
        // skip relaying out the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The notes are listed off the main thread; VoicePlayerRunnable then shows them.
        new Thread(new MultiTask(this, this.preferences, this.configKeys, new NotificationStore(9), binding)).start();
    }

    @Override
    public final void onDestroy() {
        // Stops the note that is playing and its progress updates.
        if (this.adapter != null) {
            // adapter is set only once the background listing is done, so leaving the screen
            // earlier skips this stop.
            this.adapter.player.stop();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The home arrow acts as back; the item still goes on to super, whose result is
            // returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
