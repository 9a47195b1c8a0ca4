/*
 * Packs several unrelated jobs into one class whose four slots (owner, primary, secondary,
 * enabled) mean something different under each constructor. Those jobs are building a Custom Tabs
 * VIEW intent, editing a DiskCache record, caching one SharedPreferences string, resolving the
 * Firebase Messaging auto-init setting, logging records after a PendingResult, playing audio
 * through MediaPlayer, registering a network callback and wrapping outputs of a P_2. Each method
 * casts the slots to the types its matching constructor stored, so a method works only on
 * instances built by that constructor. The static mode is the only state shared across instances,
 * and logEvent copies it into every record it builds.
 */
package app.browser;

import prefs.PreferenceStore;

import events.EventDispatcher;

import tasks.NotificationFilter;
import tasks.PendingResult;

import app.apps.DurationTextCallback;
import app.apps.AudioController;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import app.media.MediaHolder;

import com.bumptech.glide.manager.r_2;
import com.google.android.gms.internal.ads.L3_2;
import com.google.android.gms.internal.ads.MB;
import com.google.android.gms.internal.ads.Oi;
import com.google.android.gms.internal.ads.P_2;
import com.google.android.gms.internal.ads.Qm;
import com.google.android.gms.internal.ads.Tu;
import com.google.android.gms.internal.ads.X1_2;
import com.google.android.gms.internal.ads.Xu;
import com.google.android.gms.internal.ads.Ys;
import com.google.android.gms.internal.ads.Zu;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.aH;
import com.google.android.gms.internal.ads.bH;
import com.google.android.gms.internal.ads.c0;
import com.google.android.gms.internal.ads.fH;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.iH;
import com.google.android.gms.internal.ads.j4_2;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.lH;
import com.google.android.gms.internal.ads.lm;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.y3_2;
import com.google.firebase.messaging.FirebaseMessaging;

import app.core.ComponentHolder;
import quavotro.unseen.hidelastseen.R;
import app.background.PlaybackCompletionListener;
import holders.AudioViewHolder;

import browser.Clock;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import metadata.MetadataStore;

import tabs.LanguageTags;
import tabs.OptionsCompat;
import tabs.OptionsFactory;
import tabs.SessionBinder;

import app.components.LazyValue;

import validation.Arguments;

import androidx.browser.customtabs.CustomTabsSession;

import app.components.ComponentRegistry;

import diskcache.CacheRecord;
import diskcache.DiskCache;

import keys.KeyValueMap;

import colors.ColorSchemeBuilder;

import callbacks.DispatchCallback;

import subscribers.EventSubscriber;

import runnables.TaggedRunnable;

import network.NetworkStateCallback;

import connectivity.NetworkApi;

public final class CustomTabsLauncher implements r_2, P_2, iH {
    public Object owner;
    public Object primary;
    public Object secondary;
    public boolean enabled;

    /**
     * Static, so a change made through any instance reaches every later logEvent call; volatile
     * makes the write visible across threads.
     */
    public static volatile int mode = 1;

    /**
     * Playback setup: the Activity is the context for Uri data sources in play, and the
     * main-looper Handler receives the runnable that play posts and that stop and complete clear.
     */
    public CustomTabsLauncher(Activity delegate) {
        this.primary = delegate;
        this.owner = new Handler(Looper.getMainLooper());
    }

    /**
     * Preference setup: owner supplies the SharedPreferences, secondary is the key used by
     * getValue and setValue, and primary caches the loaded value.
     */
    public CustomTabsLauncher(PreferenceStore databaseHelper, String str) {
        this.owner = databaseHelper;
        Arguments.requireValue(str);
        this.secondary = str;
    }

    /**
     * Editor setup for a DiskCache record: secondary holds one written flag per value only while
     * the record is not yet readable, and getFile checks record.readable before touching it.
     */
    public CustomTabsLauncher(DiskCache cache, CacheRecord record) {
        this.owner = cache;
        this.primary = record;
        this.secondary = record.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Logging setup used by create: owner is the PendingResult that logEvent continues from,
     * secondary is the executor passed along with it, and enabled decides whether logEvent builds
     * a record at all.
     */
    public CustomTabsLauncher(Context appContext, Object context, Object job, boolean isOnMainThread) {
        this.primary = appContext;
        this.secondary = context;
        this.owner = job;
        this.enabled = isOnMainThread;
    }

    /**
     * Setting the package keeps the intent on the browser that owns the session, and placing the
     * binder under the SESSION key means build finds the key and does not replace it with a null
     * binder.
     */
    public CustomTabsLauncher(CustomTabsSession customTabsSession) {
        Intent intent = new Intent("android.intent.action.VIEW");
        this.primary = intent;
        this.secondary = new ColorSchemeBuilder();
        this.enabled = true;
        if (customTabsSession != null) {
            intent.setPackage(((ComponentName) customTabsSession.componentName).getPackageName());
            SessionBinder binder = (SessionBinder) customTabsSession.binder;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
            intent.putExtras(bundle);
        }
    }

    public CustomTabsLauncher() {
        this.primary = new Intent("android.intent.action.VIEW");
        this.secondary = new ColorSchemeBuilder();
        this.enabled = true;
    }

    public CustomTabsLauncher(L3_2 source) {
        this.enabled = false;
        this.primary = null;
        this.secondary = null;
        this.owner = source;
    }
    public CustomTabsLauncher(Object obj, y3_2 callback) {
        this.enabled = false;
        this.primary = obj;
        this.owner = null;
        this.secondary = callback;
    }
    /**
     * Wraps a P_2: v keeps the wrappers it creates for type 3 in the SparseArray held by owner,
     * keyed by id, and u walks the same array.
     */
    public CustomTabsLauncher(P_2 provider, X1_2 factory) {
        this.primary = provider;
        this.secondary = factory;
        this.owner = new SparseArray();
    }

    public CustomTabsLauncher(MetadataStore metadataStore, boolean expanded) {
        this.owner = metadataStore;
        this.secondary = new AtomicReference(null);
        this.enabled = expanded;
        this.primary = new AtomicMarkableReference(new KeyValueMap(expanded ? 8192 : 1024), false);
    }

    /**
     * The argument is ignored, so every slot keeps its default of null or false.
     */
    public CustomTabsLauncher(int tag) {}

    /**
     * Starts one task on executorService, chosen by z, and gives either task the same
     * NotificationFilter. The filter's result becomes the owner that logEvent continues from, and
     * z is stored as enabled, so with z false logEvent skips building records.
     */
    public static CustomTabsLauncher create(Context context, ExecutorService executorService, boolean z) {
        int i = 15;
        NotificationFilter notificationFilter = new NotificationFilter();
        if (z) {
            executorService.execute(new Qm(context, notificationFilter));
        } else {
            executorService.execute(new lm(notificationFilter, i));
        }
        return new CustomTabsLauncher(context, executorService, notificationFilter.result, z);
    }

    /**
     * Builds one bH per track in group, all sharing a single aH made from primary and secondary,
     * and returns them through Zu.k with only the filled count. supports needs at least group.a_2
     * entries, one per track. The array starts with four slots and is copied to a larger one
     * whenever Tu.f returns a capacity above its current length.
     */
    @Override
    public ov c(int rendererIndex, ja group, int[] supports) {
        fH params;
        aH shared = new aH((lH) this.primary, params = (fH) this.secondary);
        int selected = ((int[]) this.owner)[rendererIndex];
        Xu emptyList = Zu.w;
        Ys.g("initialCapacity", 4);
        Object[] items = new Object[4];
        int count = 0;
        for (int i = 0; i < group.a_2; i++) {
            bH track = new bH(rendererIndex, group, i, params, supports[i], this.enabled, shared);
            int length = items.length;
            int newCount = count + 1;
            int capacity = Tu.f(length, newCount);
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[count] = track;
            count = newCount;
        }
        return Zu.k(count, items);
    }

    public void abort() throws IOException {
        DiskCache.completeEdit((DiskCache) this.owner, this, false);
    }

    /**
     * Completes the intent in primary and wraps it with optional activity options in a Clock. It
     * changes primary in place and may create owner, so a second call works on the same intent and
     * options.
     */
    public Clock build() {
        Bundle options = null;
        Intent intent = (Intent) this.primary;
        // The Custom Tabs protocol treats an intent as a Custom Tab only when the SESSION extra is
        // present, so an intent without a session gets the key with a null binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        // Both Custom Tabs constructors set enabled to true, so instant apps stay allowed unless a
        // caller clears the public field.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.enabled);
        ((ColorSchemeBuilder) this.secondary).getClass();
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24) {
            String language = LanguageTags.current();
            if (!TextUtils.isEmpty(language)) {
                Bundle bundle2 = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
                // A header the caller already put in the bundle wins; the language tag is added
                // only when no Accept-Language entry exists, and only from API 24 with a non-empty
                // tag.
                if (!bundle2.containsKey("Accept-Language")) {
                    bundle2.putString("Accept-Language", language);
                    intent.putExtra("com.android.browser.headers", bundle2);
                }
            }
        }
        // From API 34 owner always ends up holding options: one is created when it is still null,
        // then passed to OptionsCompat.applyFlag with false.
        if (sdk >= 34) {
            if (((ActivityOptions) this.owner) == null) {
                this.owner = OptionsFactory.create();
            }
            OptionsCompat.applyFlag((ActivityOptions) this.owner, false);
        }
        ActivityOptions activityOptions = (ActivityOptions) this.owner;
        if (activityOptions != null) {
            options = activityOptions.toBundle();
        }
        return new Clock(intent, 3, options);
    }

    /**
     * Hands out the first value file for writing, under the cache lock, to the record's current
     * editor only; any other caller gets IllegalStateException before a flag or directory is
     * touched.
     */
    public File getFile() {
        File file;
        synchronized ((DiskCache) this.owner) {
            CacheRecord record = (CacheRecord) this.primary;
            if (record.currentEditor != this) {
                throw new IllegalStateException();
            }
            // Readable records have no flags array, so only a record still being created gets
            // value 0 marked as written.
            if (!record.readable) {
                ((boolean[]) this.secondary)[0] = true;
            }
            // The directory is created afterwards while the lock is still held, so the caller can
            // open the returned path even if the directory had been removed.
            file = record.files[0];
            ((DiskCache) this.owner).directory.mkdirs();
        }
        return file;
    }

    /**
     * Forwards to the wrapped P_2 and, once v has seen any type other than 3, sets i on every
     * cached a2_2.
     */
    @Override
    public void u() {
        ((P_2) this.primary).u();
        if (this.enabled) {
            for (int i = 0; i < ((SparseArray) this.owner).size(); i++) {
                ((a2_2) ((SparseArray) this.owner).valueAt(i)).i = true;
            }
        }
    }

    /**
     * Type 3 outputs are wrapped once per id: a second v(5, 3) returns the a2_2 that the first
     * call built over primary's own v(5, 3) and the factory in secondary. Any other type is passed
     * straight through and sets enabled, which u reads.
     */
    @Override
    public i0_2 v(int id, int type) {
        if (type == 3) {
            SparseArray sparseArray = (SparseArray) this.owner;
            a2_2 existing = (a2_2) sparseArray.get(id);
            if (existing != null) {
                return existing;
            }
            a2_2 created = new a2_2(((P_2) this.primary).v(id, 3), (X1_2) this.secondary);
            sparseArray.put(id, created);
            return created;
        }
        this.enabled = true;
        return ((P_2) this.primary).v(id, type);
    }

    @Override
    public void w(c0 c0Var) {
        ((P_2) this.primary).w(c0Var);
    }

    /**
     * Undoes b by unregistering the callback in owner from the same lazily obtained
     * ConnectivityManager.
     */
    @Override
    public void a() {
        ((ConnectivityManager) ((LazyValue) this.secondary).get()).unregisterNetworkCallback((NetworkStateCallback) this.owner);
    }

    /**
     * enabled records whether an active network existed before registering and is set even if
     * registration fails; a RuntimeException from registerCallback is caught and reported as
     * false.
     */
    @Override
    public boolean b() {
        this.enabled = ((ConnectivityManager) ((LazyValue) this.secondary).get()).getActiveNetwork() != null;
        try {
            NetworkApi.registerCallback((ConnectivityManager) ((LazyValue) this.secondary).get(), (NetworkStateCallback) this.owner);
            return true;
        } catch (RuntimeException unused) {
            return false;
        }
    }

    /**
     * The body runs at most once per instance, because enabled is set at its end under the
     * instance lock. When no explicit auto-init setting exists, a DispatchCallback is subscribed
     * on the dispatcher held in primary.
     */
    public void initialize() {
        synchronized (this) {
            if (!this.enabled) {
                this.secondary = readAutoInitFlag();
                if (this.secondary == null) {
                    DispatchCallback callback = new DispatchCallback(16);
                    EventDispatcher dispatcher = (EventDispatcher) (EventSubscriber) this.primary;
                    dispatcher.subscribe(dispatcher.executor, callback);
                }
                this.enabled = true;
            }
        }
    }

    /**
     * Looks first at the auto_init entry in the private com.google.firebase.messaging preferences
     * and then at the firebase_messaging_auto_init_enabled manifest meta-data. A stored false
     * therefore wins even when the manifest says true.
     */
    public Boolean readAutoInitFlag() {
        ComponentRegistry app = ((FirebaseMessaging) this.owner).firebaseApp;
        app.init();
        Context context = app.appContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        // Null means no explicit setting, returned when the package manager, app info or meta-data
        // is missing, when the key is absent, or when the package is not found.
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null) {
                        if (bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                            return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                        }
                    }
                }
                return null;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Holds the same lock as initialize, so the flag is resolved before it is read, and a null
     * flag falls back to isEnabledByDefault.
     */
    public boolean isAutoInitEnabled() {
        synchronized (this) {
            initialize();
            Boolean bool = (Boolean) this.secondary;
            if (bool != null) {
                return bool.booleanValue();
            }
            return ((FirebaseMessaging) this.owner).firebaseApp.isEnabledByDefault();
        }
    }

    /**
     * Reads the preference only on the first call; since enabled is set even when the key is
     * missing, a null result is cached as well.
     */
    public String getValue() {
        if (!this.enabled) {
            this.enabled = true;
            this.primary = ((PreferenceStore) this.owner).getPreferences().getString((String) this.secondary, null);
        }
        return (String) this.primary;
    }

    /**
     * apply writes to disk in the background, so primary is updated here to keep getValue in step
     * with the value just written.
     */
    public void setValue(String str) {
        SharedPreferences.Editor edit = ((PreferenceStore) this.owner).getPreferences().edit();
        edit.putString((String) this.secondary, str);
        edit.apply();
        this.primary = str;
    }

    public void logError(int code, long time, Exception exc) {
        logEvent(code, time, exc, null, null);
    }

    public void log(int code, long time) {
        logEvent(code, time, null, null, null);
    }

    /**
     * When enabled is false, no record is built and an Oi continuation is chained on owner
     * instead. Otherwise the record carries the package name, time and static mode, plus the stack
     * trace and exception class name when exc is set and each string argument that is not null,
     * and goes through then with secondary as the executor.
     */
    public PendingResult logEvent(int code, long time, Exception exc, String str, String str2) {
        if (!this.enabled) {
            return ((PendingResult) this.owner).then((ExecutorService) this.secondary, new Oi(27, (byte) 0));
        }
        Context context = (Context) this.primary;
        MB builder = j4_2.w();
        String packageName = context.getPackageName();
        builder.d();
        j4_2.x((j4_2) builder.w, packageName);
        builder.d();
        j4_2.B((j4_2) builder.w, time);
        builder.d();
        j4_2.D((j4_2) builder.w, mode);
        if (exc != null) {
            Object obj = su.a;
            // printStackTrace into a StringWriter turns the whole trace, causes included, into one
            // string.
            StringWriter stringWriter = new StringWriter();
            exc.printStackTrace(new PrintWriter(stringWriter));
            String stackTrace = stringWriter.toString();
            builder.d();
            j4_2.C((j4_2) builder.w, stackTrace);
            String name = exc.getClass().getName();
            builder.d();
            j4_2.A((j4_2) builder.w, name);
        }
        if (str2 != null) {
            builder.d();
            j4_2.y((j4_2) builder.w, str2);
        }
        if (str != null) {
            builder.d();
            j4_2.z((j4_2) builder.w, str);
        }
        return ((PendingResult) this.owner).then((ExecutorService) this.secondary, new MediaHolder(builder, code));
    }

    //play
    public void play(String mediaUrl, boolean isone, ComponentHolder viewHolder) {
        // Each call puts a new MediaPlayer in secondary; isone picks a Uri source resolved with
        // the Activity, otherwise mediaUrl is a plain path or URL. prepare blocks the calling
        // thread until the source is ready. On success the runnable is posted to the main Handler,
        // the completion listener is set and enabled becomes true; any exception instead releases
        // the player and clears secondary without touching the view holder.
        try {
            this.secondary = new MediaPlayer();
            if (isone) {
                ((MediaPlayer) this.secondary).setDataSource((Activity) this.primary, Uri.parse(mediaUrl));
            } else {
                ((MediaPlayer) this.secondary).setDataSource(mediaUrl);
            }
            ((MediaPlayer) this.secondary).setAudioStreamType(AudioManager.STREAM_MUSIC);
            ((MediaPlayer) this.secondary).prepare();
            ((MediaPlayer) this.secondary).start();
            ((Handler) this.owner).post(new TaggedRunnable(9, this, viewHolder, false));
            ((MediaPlayer) this.secondary).setOnCompletionListener(new PlaybackCompletionListener(this, viewHolder));
            this.enabled = true;
            viewHolder.showPlaceholderImage();
        } catch (Exception e) {
            ((MediaPlayer) this.secondary).release();
            this.secondary = null;
        }
    }

    //stop
    public void stop() {
        ((Handler) this.owner).removeCallbacksAndMessages(null);
        // removeCallbacksAndMessages(null) has already dropped every pending runnable on the main
        // Handler, including the one play posted, before the player is touched.
        if (this.secondary != null) {
            try {
                // isPlaying throws IllegalStateException in some player states, and it is
                // swallowed so release still runs.
                if (((MediaPlayer) this.secondary).isPlaying()) {
                    ((MediaPlayer) this.secondary).stop();
                }
            } catch (Exception e) {
            }
            ((MediaPlayer) this.secondary).release();
        }
    }

    //complete
    public void complete(DurationTextCallback seekComplite) {
        ((Handler) this.owner).removeCallbacksAndMessages(null);
        // Tears the player down as stop does, then, if a view holder is current, resets its button
        // to ic_play and its progress to 0 and plays the item at startPosition again.
        if (this.secondary != null) {
            try {
                if (((MediaPlayer) this.secondary).isPlaying()) {
                    ((MediaPlayer) this.secondary).stop();
                }
            } catch (Exception e) {
            }
            ((MediaPlayer) this.secondary).release();
            int defaultImage;
            // Mode 0 replays the string form of sources at startPosition and passes a callback
            // with mode 2; any other mode replays the path of the File in files with mode 3.
            switch (seekComplite.mode) {
                case 0: {
                    AudioController audioController = seekComplite.owner;
                    AudioViewHolder audioViewHolder = audioController.currentHolder;
                    if (audioViewHolder != null) {
                        defaultImage = R.drawable.ic_play;
                        audioViewHolder.playButton.setImageResource(defaultImage);
                        audioController.currentHolder.progressBar.setProgress(0);
                        audioController.play(String.valueOf(audioController.sources.get(audioController.startPosition)), new DurationTextCallback(audioController, 2));
                    }
                    break;
                }
                default: {
                    AudioController audioController2 = seekComplite.owner;
                    AudioViewHolder audioViewHolder2 = audioController2.currentHolder;
                    if (audioViewHolder2 != null) {
                        defaultImage = R.drawable.ic_play;
                        audioViewHolder2.playButton.setImageResource(defaultImage);
                        audioController2.currentHolder.progressBar.setProgress(0);
                        audioController2.play(((File) audioController2.files.get(audioController2.startPosition)).getPath(), new DurationTextCallback(audioController2, 3));
                    }
                    break;
                }
            }
        }
    }
}
