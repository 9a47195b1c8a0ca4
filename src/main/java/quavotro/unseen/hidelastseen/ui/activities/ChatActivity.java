/*
 * Hosts the chat screen for one messaging app, whose package arrives in the launching intent, and
 * shows messages loaded by MessageLoadTask through MessageListAdapter in a RecyclerView. The top
 * of the screen switches between the toolbar, a search bar and a selection bar. onCreate builds
 * the view binding by hand, reads the extras, picks a background from preferences and wires
 * numbered ChatClickListener actions to each button. The media buttons lead, through either a
 * runtime permission grant or a picked folder URI keyed by request codes 444, 555, 666 and 777, to
 * GalleryActivity or VoicePlayerActivity. searchShown and overlayShown track which bar is visible,
 * while the static targetPackage and the statics set in onResume and onStop carry state beyond
 * this instance.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import androidx.core.app.ActivityCompat;
import app.callbacks.NotificationCallback;

import app.compat.AppContextHelper;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.transport.DispatchHandler;

import refresh.Refreshable;

import app.config.ConfigKeys;
import config.MainLooper;

import viewcompat.ViewInsets;

import app.apps.MessageLoadTask;
import app.apps.MessageListAdapter;

import app.dialog.ConfirmDialog;

import app.media.MediaHolder;

import app.handlers.ChatClickListener;
import app.handlers.ChatEditorActionListener;
import app.handlers.ChatScrollListener;

import app.ads.AdBannerHolder;

import app.events.BackgroundTask;

import app.firebase.AppStateHolder;

import app.task.ActionRunnable;

import app.core.ComponentHolder;

import helpers.CrashOptions;

import cache.ImageLruCache;

import androidx.appcompat.app.ActionBar;
import app.viewutil.ViewFinder;
import app.actions.ConfirmAction;
import base.BaseActivity;
import callbacks.Callback;
import concurrent.AppExecutors;
import databinding.ActivityChatBinding;
import tracking.ActivityTracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.customads.AdUnitIdSource;

/**
 * Implements Refreshable, so refresh reloads the list by submitting a MessageLoadTask for the
 * adapter to the shared executor.
 */
public class ChatActivity extends BaseActivity implements Refreshable {

    public ActivityChatBinding binding;
    /**
     * These flags record which bar replaces the toolbar. showOverlay closes search first and
     * opening search calls hideOverlay first, so after either call at most one of the two is true.
     */
    public boolean searchShown, overlayShown;
    /**
     * This field is public static, so it outlives this instance and each onCreate overwrites it.
     * The dialog, result and setup code compare it against the WhatsApp and Telegram package
     * names.
     */
    public static String targetPackage;
    public MessageListAdapter controller;
    /**
     * prefs holds the chat background choice read in onCreate. secondaryPrefs receives, through
     * prefsEditor, the folder URIs granted in onActivityResult.
     */
    public SharedPreferences prefs, secondaryPrefs;
    public SharedPreferences.Editor prefsEditor;
    public CrashOptions emptyView;
    public final ImageLruCache bitmapCodec;
    public Bitmap appIcon;
    public static boolean startupDone;
    public AdBannerHolder adLoader;
    public final ActivityTracker activityTracker;
    public int maxCount, minCount;
    /**
     * galleryApp stays null unless targetPackage is WhatsApp or one of the two Telegram packages,
     * and it is forwarded unchanged to the gallery and the voice player.
     */
    public String appName, galleryApp;
    public final CrashOptions strings = new CrashOptions(10);
    public final ConfigKeys prefKeys;

    public ChatActivity() {
        searchShown = overlayShown = false;
        bitmapCodec = new ImageLruCache(8);
        appIcon = null;
        activityTracker = new ActivityTracker(9);
        prefKeys = new ConfigKeys(25);
    }

    /**
     * On API 33 and up, the image and the video read permissions must both be granted. Below that,
     * the single external storage read permission decides.
     */
    public final boolean hasMediaPermission() {
        if (Build.VERSION.SDK_INT >= 33)
            return AppContextHelper.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES")
                    == PackageManager.PERMISSION_GRANTED &&
                   AppContextHelper.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO")
                           == PackageManager.PERMISSION_GRANTED;
        return AppContextHelper.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }

    // ---- UI ----

    public final void openGallery(String type) {
        // The app icon travels as bytes in the extras. onCreate shows the reverse step, decoding
        // extra_app_icon with BitmapFactory.
        byte[] iconBytes = ImageLruCache.toByteArray(appIcon, 100);
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("extra_pack_name", targetPackage);
        intent.putExtra("extra_app_name", appName);
        intent.putExtra("extra_app_icon",  iconBytes);
        intent.putExtra("extra_gallery_app", galleryApp);
        intent.putExtra("extra_gallery_type",  type);
        startActivity(intent);
    }

    /**
     * Sends the same extras as openGallery except the package name and the gallery type, which the
     * voice player is not given.
     */
    public final void openVoicePlayer() {
        byte[] iconBytes = ImageLruCache.toByteArray(appIcon, 100);
        Intent intent = new Intent(this, VoicePlayerActivity.class);
        intent.putExtra("extra_app_name", appName);
        intent.putExtra("extra_app_icon",  iconBytes);
        intent.putExtra("extra_gallery_app", galleryApp);
        startActivity(intent);
    }

    public final void requestMediaPermission(int requestCode) {
        // On API 34 and up, READ_MEDIA_VISUAL_USER_SELECTED is requested alongside images and
        // video. API 33 asks for images and video only, and older versions ask for external
        // storage. Images always come first in the array, which onRequestPermissionsResult relies
        // on when it checks only the first result.
        if(Build.VERSION.SDK_INT >= 34)
            requestPermissionsOrSettings(requestCode, new String[]{
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
            });
        else if(Build.VERSION.SDK_INT == 33)
            requestPermissionsOrSettings(requestCode, new String[]{
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"
            });
        else
            requestPermissionsOrSettings(requestCode, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
    }

    /**
     * Shows the adapter's current selection size, for example 3 when three rows are selected.
     */
    public final void updateCount() {
        binding.selectedCount.setText(String.valueOf(controller.getSelectedCount()));
    }

    /**
     * updateCount runs on every call, even when the bar is already up, so repeated calls keep the
     * count current while the fade and colour change happen only once.
     */
    public final void showOverlay() {
        updateCount();
        if (!overlayShown) {
            // Closing search first keeps the search bar and the selection bar from both showing
            // over the hidden toolbar.
            hideSearch();
            AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
            fadeAnim.setDuration(200);
            binding.selectionBar.setAnimation(fadeAnim);
            binding.selectionBar.setVisibility(View.VISIBLE);
            binding.toolbar.setVisibility(View.INVISIBLE);
            Window window = getWindow();
            // Clearing translucency and enabling system bar drawing are required for
            // setStatusBarColor to take effect. The darker colour marks the selection state, and
            // accent returns with the plain toolbar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            overlayShown = true;
        }
    }

    /**
     * Mirrors showOverlay: it does nothing unless the selection bar is up, then fades the bar out
     * and restores the toolbar and the accent status bar.
     */
    public final void hideOverlay() {
        if (overlayShown) {
            AlphaAnimation fadeAnim = new AlphaAnimation(1.0f, 0.0f);
            fadeAnim.setDuration(200);
            binding.selectionBar.setAnimation(fadeAnim);
            binding.selectionBar.setVisibility(View.INVISIBLE);
            binding.toolbar.setVisibility(View.VISIBLE);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorAccent));
            overlayShown = false;
        }
    }

    public final void hideSearch() {
        if (searchShown) {
            // Focus is dropped before the text is emptied, and setText(null) leaves the field
            // empty.
            binding.searchInput.clearFocus();
            binding.searchInput.setText(null);
            AlphaAnimation fadeAnim = new AlphaAnimation(1.0f, 0.0f);
            fadeAnim.setDuration(200);
            binding.searchBar.setAnimation(fadeAnim);
            binding.searchBar.setVisibility(View.INVISIBLE);
            binding.toolbar.setVisibility(View.VISIBLE);
            // Reset the adapter's search state
            MessageListAdapter adapter = controller;
            adapter.pendingItems.clear();
            adapter.searching = false;
            adapter.searchQuery = "";
            adapter.mode = 1;
            // Redraws the shown rows without the highlight
            adapter.notifyDataChanged();
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorAccent));
            searchShown = false;
        }
    }

    /**
     * Builds the folder-pick prompt. Request 666 adds the status folder hint, 777 adds the
     * WhatsApp voice note hint or the Telegram audio hint depending on targetPackage, and any
     * other code or package keeps the base text alone. The request code is handed to MediaHolder,
     * which the dialog receives.
     */
    public final void showConfirmDialog(int requestCode) {
        String confirmExtra = getString(R.string.text_select_correct_directory);

        if (requestCode == 666)
            confirmExtra = confirmExtra + " " + getString(R.string.text_select_500600_media);
        else if(requestCode == 777) {
            if (targetPackage.equals("com.whatsapp"))
                confirmExtra = confirmExtra + " " + getString(R.string.text_select_500600_voice);
            else if (targetPackage.equals("org.telegram.messenger") || targetPackage.equals("org.telegram.messenger.web"))
                confirmExtra = confirmExtra + " " + getString(R.string.text_select_500600_tg_audio);
        }

        new ConfirmDialog(this,
                          getString(R.string.text_select_button),
                          confirmExtra,
                          getString(android.R.string.ok),
                          getString(android.R.string.cancel), new MediaHolder(this, requestCode)).show();
    }

    // Requests the permissions, or opens the app's settings page when a rationale would be due
    public final void requestPermissionsOrSettings(int requestCode, String[] permissions) {
        // A single permission that would show a rationale sends the user to the settings page
        // instead of the system dialog. For example, with images and video, if only video returns
        // true, settings still opens.
        boolean canRequest = true;
        for (String permission: permissions) {
            // POST_NOTIFICATIONS does not exist below API 33, so there it is never treated as
            // needing a rationale.
            boolean showRationale = (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) ?
                    false :
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            if (showRationale)
                canRequest = false;
        }
        if (canRequest)
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        else {
            // The settings screen is opened by its action string for this package. Any failure to
            // start it is swallowed, and nothing else happens.
            try {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Shows the message with an OK button. The second button label is a single space, and the
     * dialog gets a MainLooper callback.
     */
    public final void showErrorDialog(String message) {
        new ConfirmDialog(this,
                          getString(R.string.text_select_selection_warning),
                          message, getString(android.R.string.ok), " ", new MainLooper(25)).show();
    }
    // ---- END ----

    @Override
    public final void refresh(String pkgName) {
        // The lock on controller covers only the execute call that submits MessageLoadTask with
        // the adapter. The pkgName argument is not read.
        synchronized (controller) {
            AppExecutors.executor.execute(new MessageLoadTask(controller, 5));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results that carry an intent are handled. The picked folder is accepted
        // only if its lowercased URI text ends with the expected folder name; otherwise an error
        // dialog repeats the matching hint.
        if (resultCode==RESULT_OK && intent!=null) {
            Uri treeUri = intent.getData();
            if (requestCode == 666) {
                // A null URI becomes the text "null", which fails the suffix test, so the error
                // dialog shows.
                if (!String.valueOf(treeUri).toLowerCase().endsWith("statuses"))
                    showErrorDialog(getString(R.string.text_select_error) + " " + getString(R.string.text_select_500600_media));
                else {
                    if (treeUri != null) {
                        // Only the read-grant bit of the result flags is kept and made persistent,
                        // so the folder stays readable across app restarts. The URI string is then
                        // stored under a fixed key in secondaryPrefs before the gallery opens.
                        int modeFlags = (intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        getContentResolver().takePersistableUriPermission(treeUri, modeFlags);
                        prefsEditor.putString("D7zsZYOSvt", String.valueOf(treeUri)).apply();
                        openGallery("extra_gallery_type_status");
                    }
                }
            } else if(requestCode == 777) {
                if (targetPackage.equals("com.whatsapp")) {
                    // Matching works on the encoded URI text, so a folder named WhatsApp Voice
                    // Notes appears as whatsapp%20voice%20notes after lowercasing.
                    if (!String.valueOf(treeUri).toLowerCase().endsWith("whatsapp%20voice%20notes"))
                        showErrorDialog(getString(R.string.text_select_error) + " " + getString(R.string.text_select_500600_voice));
                    else {
                        if (treeUri != null) {
                            int modeFlags = (intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            getContentResolver().takePersistableUriPermission(treeUri, modeFlags);
                            // WhatsApp and Telegram folders are stored under different keys, so
                            // granting one never replaces the other.
                            prefsEditor.putString("4qmHGFZTbR", String.valueOf(treeUri)).apply();
                            openVoicePlayer();
                        }
                    }
                } else if (targetPackage.equals("org.telegram.messenger") || targetPackage.equals("org.telegram.messenger.web")) {
                    // Here %2f is an encoded slash, so the picked folder must be Telegram Audio
                    // directly inside a Telegram folder.
                    if (!String.valueOf(treeUri).toLowerCase().endsWith("telegram%2ftelegram%20audio"))
                        showErrorDialog(getString(R.string.text_select_error) + " " + getString(R.string.text_select_500600_tg_audio));
                    else {
                        if (treeUri != null) {
                            int modeFlags = (intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            getContentResolver().takePersistableUriPermission(treeUri, modeFlags);
                            prefsEditor.putString("6JGeAgfiQG", String.valueOf(treeUri)).apply();
                            openVoicePlayer();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes the innermost state first. It closes search, then clears the selection
        // through the adapter, and only then leaves the screen.
        if(searchShown)
            hideSearch();
        else if(overlayShown)
            controller.clearSelection();
        else {
            if (controller.items.size() > 0) {
                // With messages listed, the screen is left only when shouldRunDailyCheck returns
                // false; when it returns true, the back press ends here without leaving. An empty
                // list always leaves.
                if (!new ComponentHolder(this).shouldRunDailyCheck())
                    super.onBackPressed();
            } else
                super.onBackPressed();
        }
    }

    // Looks up a view of the inflated layout and fails like generated view bindings do
    private static View requireView(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 35 the window draws behind the system bars, and the listener set on
        // binding.root below receives the window insets.
        if(Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
            EdgeToEdge.enable(this);
        }
        // Each view is looked up by id and passed to ActivityChatBinding in the order its
        // constructor takes them. A missing id throws from requireView before setContentView runs.
        View root = getLayoutInflater().inflate(2131427358, null, false);
        MaterialButton materialButton = (MaterialButton) requireView(root, 2131230833);
        FrameLayout searchUpButton = (FrameLayout) requireView(root, 2131230838);
        ImageView searchUpIcon = (ImageView) requireView(root, 2131230839);
        FrameLayout searchDownButton = (FrameLayout) requireView(root, 2131230840);
        ImageView searchDownIcon = (ImageView) requireView(root, 2131230841);
        FrameLayout copyButton = (FrameLayout) requireView(root, 2131230843);
        FrameLayout deleteButton = (FrameLayout) requireView(root, 2131230844);
        FrameLayout forwardButton = (FrameLayout) requireView(root, 2131230845);
        FrameLayout infoButton = (FrameLayout) requireView(root, 2131230846);
        FrameLayout selectAllButton = (FrameLayout) requireView(root, 2131230847);
        FrameLayout shareButton = (FrameLayout) requireView(root, 2131230848);
        AppCompatEditText searchInput = (AppCompatEditText) requireView(root, 2131230925);
        FloatingActionButton floatingButton = (FloatingActionButton) requireView(root, 2131230952);
        ImageView chatBackground = (ImageView) requireView(root, 2131230978);
        FrameLayout adContainer = (FrameLayout) requireView(root, 2131231038);
        LinearLayout galleryLayout = (LinearLayout) requireView(root, 2131231053);
        FrameLayout contentFrame = (FrameLayout) requireView(root, 2131231054);
        FrameLayout imagesButton = (FrameLayout) requireView(root, 2131231061);
        FrameLayout statusesButton = (FrameLayout) requireView(root, 2131231102);
        LinearLayout selectionBar = (LinearLayout) requireView(root, 2131231104);
        LinearLayout searchBar = (LinearLayout) requireView(root, 2131231105);
        FrameLayout videosButton = (FrameLayout) requireView(root, 2131231107);
        FrameLayout voicesButton = (FrameLayout) requireView(root, 2131231108);
        RecyclerView recyclerView = (RecyclerView) requireView(root, 2131231248);
        MaterialToolbar toolbar = (MaterialToolbar) requireView(root, 2131231348);
        TextView selectedCount = (TextView) requireView(root, 2131231419);
        // The inflated root itself must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout rootLayout = (FrameLayout) root;
        binding = new ActivityChatBinding(rootLayout, materialButton, searchUpButton, searchUpIcon,
                searchDownButton, searchDownIcon, copyButton, deleteButton, forwardButton, infoButton,
                selectAllButton, shareButton, searchInput, floatingButton, chatBackground, adContainer,
                galleryLayout, contentFrame, imagesButton, statusesButton, selectionBar, searchBar,
                videosButton, voicesButton, recyclerView, toolbar, selectedCount);
        setContentView(rootLayout);

        ViewInsets.setOnApplyWindowInsetsListener(binding.root, new DispatchHandler(20));

        Bundle bundle = getIntent().getExtras();
        // With no extras, both names stay a single space. That matches none of the package checks
        // below, so the gallery row keeps its layout visibility and galleryApp stays null.
        appName = " ";
        targetPackage = " ";
        if (bundle != null) {
            appName = bundle.getString("extra_app_name");
            targetPackage = bundle.getString("extra_pack_name");
            byte[] iconBytes = bundle.getByteArray("extra_app_icon");
            if (iconBytes != null) {
                // A missing icon leaves appIcon null, and that value is passed on to the adapter.
                appIcon = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
            }
        }

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Pads the title with two spaces on each side.
            actionBar.setTitle("  " + appName + "  ");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.show();
            // ActionRunnable runs from the toolbar's message queue after onCreate returns, with
            // the action bar as its argument.
            binding.toolbar.post(new ActionRunnable(this, 10, actionBar));
        }

        prefs = getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE);
        secondaryPrefs = getSharedPreferences("pzrr0OcSDa", Context.MODE_PRIVATE);
        // prefsEditor belongs to secondaryPrefs, so the writes in onActivityResult go there and
        // not to prefs.
        prefsEditor = secondaryPrefs.edit();

        // The banner is created only when alwaysTrue returns false. Otherwise adLoader stays null,
        // which onDestroy checks for.
        if (!new AppStateHolder(this, 3).alwaysTrue()) {
            String adUnit = new AdUnitIdSource().getAdUnit(0);
            adLoader = new AdBannerHolder(this, binding.adContainer, adUnit);
            adLoader.addLayoutListener();
        }

        // WhatsApp gets the whole gallery row, while the two Telegram packages get the row without
        // the statuses button. Other packages change neither.
        if(targetPackage.equals("com.whatsapp")) {
            binding.galleryLayout.setVisibility(View.VISIBLE);
            galleryApp = "extra_app_whatsapp";
        } else if((targetPackage.equals("org.telegram.messenger") || targetPackage.equals("org.telegram.messenger.web"))) {
            binding.galleryLayout.setVisibility(View.VISIBLE);
            binding.statusesButton.setVisibility(View.GONE);
            galleryApp = "extra_app_telegram";
        }

        this.emptyView = new CrashOptions(this, binding.contentFrame, getResources().getString(R.string.empty_activity_string));

        // Values 1 to 6 pick one of six bundled backgrounds, and 1 is the default when nothing is
        // stored. Any other stored value loads none and leaves the ImageView as laid out.
        switch(prefs.getInt("Q9Z74dFaia", 1)) {
            case 1:
                Glide.with(this).load(R.drawable.chat_background_agate_dark)
                        .into(binding.chatBackground);
                break;
            case 2:
                Glide.with(this).load(R.drawable.chat_background_agate_light)
                        .into(binding.chatBackground);
                break;
            case 3:
                Glide.with(this).load(R.drawable.chat_background_mahogany_dark)
                        .into(binding.chatBackground);
                break;
            case 4:
                Glide.with(this).load(R.drawable.chat_background_mahogany_light)
                        .into(binding.chatBackground);
                break;
            case 5:
                Glide.with(this).load(R.drawable.chat_background_topaz_dark)
                        .into(binding.chatBackground);
                break;
            case 6:
                Glide.with(this).load(R.drawable.chat_background_topaz_light)
                        .into(binding.chatBackground);
                break;
        }

        // Fixed size tells the list that adapter changes do not alter its own size. The manager
        // lays rows top to bottom, not reversed.
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The activity fills several listener slots of the adapter at once. The adapter also
        // receives the icon, the content frame and a Callback.
        controller = new MessageListAdapter(this, targetPackage, binding.recyclerView, this, this,
                                            this, this, appIcon, binding.contentFrame,
                                            new Callback(this, 9));

        binding.recyclerView.addOnScrollListener(new ChatScrollListener(this, layoutManager));

        // All buttons share ChatClickListener and differ only by the int code, 0 to 13, that
        // selects the action. No two buttons share a code.
        binding.floatingButton.setOnClickListener(new ChatClickListener(this, 4));
        binding.shareButton.setOnClickListener(new ChatClickListener(this, 5));
        binding.deleteButton.setOnClickListener(new ChatClickListener(this, 6));
        binding.selectAllButton.setOnClickListener(new ChatClickListener(this, 7));
        binding.forwardButton.setOnClickListener(new ChatClickListener(this, 8));
        binding.infoButton.setOnClickListener(new ChatClickListener(this, 9));
        binding.copyButton.setOnClickListener(new ChatClickListener(this, 10));
        binding.materialButton.setOnClickListener(new ChatClickListener(this, 11));

        // The search field's keyboard action is handled by ChatEditorActionListener.
        binding.searchInput.setOnEditorActionListener(new ChatEditorActionListener(this));

        binding.searchDownButton.setOnClickListener(new ChatClickListener(this, 12));
        binding.searchUpButton.setOnClickListener(new ChatClickListener(this, 13));

        binding.imagesButton.setOnClickListener(new ChatClickListener(this, 0));
        binding.videosButton.setOnClickListener(new ChatClickListener(this, 1));
        binding.voicesButton.setOnClickListener(new ChatClickListener(this, 2));
        binding.statusesButton.setOnClickListener(new ChatClickListener(this, 3));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        if (controller != null) {
            // The adapter's scheduler is shut down here. controller is null when onCreate did not
            // reach the adapter setup.
            controller.scheduler.shutdown();
        }

        if (adLoader != null) {
            try {
                // Any failure while destroying the banner is ignored, so super.onDestroy still
                // runs.
                adLoader.adView.destroy();
            } catch (Exception ignored) {}
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if(item.getItemId() == R.id.menu_search) {
            // hideOverlay runs first, so selection and search never show together. Focus is
            // cleared and then requested again, and NotificationCallback is posted 100 ms later on
            // the main looper.
            if (!searchShown) {
                hideOverlay();
                AlphaAnimation fadeAnim = new AlphaAnimation(0.0f, 1.0f);
                fadeAnim.setDuration(200);
                binding.searchBar.setAnimation(fadeAnim);
                binding.searchBar.setVisibility(View.VISIBLE);
                binding.toolbar.setVisibility(View.INVISIBLE);
                binding.searchInput.clearFocus();
                binding.searchInput.requestFocus();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new NotificationCallback(this, 4), 100);
                // Both search arrows start disabled, and their animated icons are reset each time
                // search opens.
                binding.searchDownButton.setEnabled(false);
                binding.searchUpButton.setEnabled(false);
                binding.searchDownIcon.setBackgroundResource(R.drawable.avd_nav_down);
                binding.searchUpIcon.setBackgroundResource(R.drawable.avd_nav_up);
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                searchShown = true;
            }
        } else if(item.getItemId() == R.id.menu_show_last) {
            // The show-last item asks for confirmation first, with ConfirmAction handed to the
            // dialog.
            new ConfirmDialog(this,
                              getResources().getString(R.string.menu_show_button_title),
                              getResources().getString(R.string.menu_show_button_description),
                              getResources().getString(android.R.string.yes),
                              getResources().getString(android.R.string.no),
                              new ConfirmAction(this, 15)).show();
        }
        // Every branch, including home and search, still returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. On API 33, images granted with video denied
        // still counts, because READ_MEDIA_IMAGES is first in the array. Codes 444 and 555 open
        // the image and video gallery, 777 opens the voice player and 666 opens statuses.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            if(requestCode == 444)
                openGallery("extra_gallery_type_image");
            else if(requestCode == 555)
                openGallery("extra_gallery_type_video");
            else if(requestCode == 777)
                openVoicePlayer();
            else if(requestCode == 666)
                openGallery("extra_gallery_type_status");
        }
    }

    @Override
    public final void onResume() {
        // Both statics are set before super.onResume(). chatShown stays true from here until
        // onStop.
        CrashOptions.chatShown = true;
        // ActivityTracker.current is pointed at this instance on each resume.
        ActivityTracker.current = this;
        super.onResume();
    }

    @Override
    public final void onStop() {
        // Clears the flag set in onResume and MessageListAdapter.active. Below API 26, a
        // BackgroundTask is also queued on the shared executor.
        CrashOptions.chatShown = false;
        MessageListAdapter.active = false;
        if (Build.VERSION.SDK_INT < 26)
            AppExecutors.executor.execute(new BackgroundTask(3));
        super.onStop();
    }

    public final void refreshEmptyView() {
        // With items, the empty text is taken out of its container and the button is shown.
        // Removing a view that is not attached does nothing, so repeated calls are harmless. With
        // no items, emptyView.show() displays the text and the button hides.
        if (controller.items.size() > 0) {
            TextView emptyText = (TextView) emptyView.emptyText;
            ((FrameLayout) emptyView.container).removeView(emptyText);
            binding.floatingButton.show();
        } else {
            emptyView.show();
            binding.floatingButton.hide();
        }
    }

}
