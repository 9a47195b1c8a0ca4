/*
 * Gathers several roles in one class: the constructor used fixes kind, and the six Object fields
 * then hold different objects per kind, which the methods cast to what they expect without
 * checking kind, so each method must only be called on a holder built with the matching
 * constructor. Kind 5 holds drawable id groups that resolveColor matches with containsId, and kind
 * 7 fills a token request bundle in addTokenDetails and sends it through sendRequest. Kinds 0 and
 * 1 let provide build a Worker or, through buildSyncTask, a Job from lazy providers. Kind 3 and
 * the other types from the Context-and-int constructor keep premium and timed-feature state in
 * shared preferences, stamp start times and schedule stop broadcasts with AlarmManager.
 */
package app.firebase;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import app.callback.TaskCallback;
import app.core.ComponentHolder;
import app.config.ConfigKeys;
import app.compat.AppContextHelper;
import app.components.ComponentRegistry;
import app.crash.CrashSignal;
import app.events.BackgroundTask;
import app.exec.SimpleExecutor;
import app.graphics.ColorBlender;
import app.heartbeat.HeartbeatValue;
import app.heartbeat.StoredHeartbeat;
import app.info.AppInfo;
import app.installations.HeartbeatHolder;
import app.installations.InstallationsClient;
import app.installations.TokenResult;
import app.iter.IteratorException;
import app.logging.LogHeartbeat;
import app.logging.WorkerProvider;
import app.options.CrashOptions;
import app.opts.EmptyOptions;
import app.pkg.PackageInfoHelper;
import app.rpc.InlineExecutor;
import app.rpc.MessengerClient;
import app.rpc.Request;
import app.rpc.RequestQueue;
import app.rpc.ResponseCallback;
import app.rpc.ResultConverter;
import app.notification.NotificationStore;
import app.tasks.TaskResult;
import app.tasks.TaskUtils;
import app.ticket.Ticket;
import app.types.LogType;
import app.widget.ColorResolver;
import app.widget.DrawableLookup;
import app.widget.TintFilters;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.managers.ContextManager;
import quavotro.unseen.hidelastseen.receivers.ServiceStopperReceiver;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

// Holder whose role is chosen by {@code kind}, set by the constructor that was used.
public final class AppStateHolder implements InstanceProvider {
  /**
   * Set once per constructor: 0, 1, 4, 5, 6 and 7 are fixed, while the Context-and-int constructor
   * stores its caller's type; provide builds a Worker for 0 and sends every other value to
   * buildSyncTask.
   */
  public final int kind;

  /**
   * Kind 3 and the other int kinds keep the Context whose package name and alarm service the
   * scheduling methods use; kind 7 keeps the ComponentRegistry, and kinds 0 and 1 the CrashSignal
   * whose app is the Application.
   */
  public final Object context;

  public final Object config;

  /**
   * In kind 3 the SharedPreferences that isActive and setCoinActive read; in the other int kinds
   * an Editor of the second preferences file that sendStopAction writes; in kind 7 the
   * MessengerClient used by sendRequest.
   */
  public final Object prefs;

  /**
   * Not final because sendStopAction overwrites it with the latest adding-feature start time in
   * the timed-feature layout; kind 3 keeps the Editor that setCoinActive, setFlagEnabled and
   * refreshStatus write through.
   */
  public Object editor;

  /**
   * Kind 3 keeps the SimpleDateFormat; the other int kinds keep the removal-feature start time
   * string, updated by sendStopAction and checked by refreshStatus.
   */
  public Object formatter;

  /**
   * The other int kinds keep the SimpleDateFormat that isRecent and sendStopAction use; kind 3
   * keeps the coin start time, replaced by setCoinActive; kind 5 the checkable button ids.
   */
  public Object extra;

  // Drawable resource ids grouped by the tint they receive.
  public AppStateHolder() {
    kind = 5;
    context = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
    // resolveColor tests config, formatter and extra with containsId only after its exact-id
    // checks, so an id listed here gets this group's tint unless an earlier branch already matched
    // it.
    config = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
    prefs = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
    editor = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
    formatter = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
    extra = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
  }

  /**
   * Kind 7 keeps what addTokenDetails and sendRequest need; the registry is initialised before its
   * appContext is read to build the MessengerClient.
   */
  public AppStateHolder(ComponentRegistry container, AppInfo appInfo, ValueProvider gmpAppId, ValueProvider heartbeatInfo, HeartbeatHolder heartbeatStorage) {
    kind = 7;
    int i = MessengerClient.counter;
    container.init();
    context = container;
    Context context = container.appContext;

    prefs = new MessengerClient(context);
    config = appInfo;
    editor = gmpAppId;
    formatter = heartbeatInfo;
    extra = heartbeatStorage;
  }

  /**
   * Kind 1: each supplier lands in the field buildSyncTask reads back, so prefs yields the
   * Repository and editor the Registry whatever the parameter names say; swapping assignments
   * changes which object each cast receives.
   */
  public AppStateHolder(
      CrashSignal actionSignal,
      LazyProvider actionApplicationInfoSupplier,
      LazyProvider crashOptionsSupplier,
      ComponentHolder componentHolder,
      WorkerProvider componentRegistry,
      LazyProvider crashSinkSupplier) {
    kind = 1;
    context = actionSignal;
    prefs = actionApplicationInfoSupplier;
    this.editor = crashOptionsSupplier;
    config = componentHolder;
    this.extra = componentRegistry;
    this.formatter = crashSinkSupplier;
  }

  /**
   * Kind 0: provide reads these back, with prefs yielding Settings, editor the Repository,
   * formatter the Clock, config the WorkerConfig through its app field and extra the CrashOptions.
   */
  public AppStateHolder(
      CrashSignal actionSignal,
      LazyProvider actionSettingsSupplier,
      LazyProvider actionRepositorySupplier,
      LazyProvider actionClockSupplier,
      CrashSignal actionBrokerSignalSignal,
      CrashOptions crashOptions) {
    kind = 0;
    context = actionSignal;
    this.prefs = actionSettingsSupplier;
    this.editor = actionRepositorySupplier;
    this.formatter = actionClockSupplier;
    config = actionBrokerSignalSignal;
    extra = crashOptions;
  }

  /**
   * Kind 6: a null set becomes the empty set, otherwise context is an unmodifiable view that still
   * reflects later changes to the caller's set, while config is an unmodifiable copy taken at
   * construction.
   */
  public AppStateHolder(
      Set<String> annotationTypeNameSet,
      String requiredSecretNameFormat,
      String actionClassNameFormat) {
    kind = 6;
    EmptyOptions defaultOptions = EmptyOptions.DEFAULT;
    context = annotationTypeNameSet == null ? Collections.EMPTY_SET
            : Collections.unmodifiableSet(annotationTypeNameSet);
    final Map<String, String> initializedTypeNamesToReplacementMap = Collections.EMPTY_MAP;
    prefs = requiredSecretNameFormat;
    editor = actionClassNameFormat;
    formatter = defaultOptions;

    final Set<String> copyOfInitializedTypeNames = new HashSet<>((Set<String>) context);
    Iterator<String> iterator = initializedTypeNamesToReplacementMap.values().iterator();
    // The replacement map is the empty map, so hasNext is false and construction does not throw
    // here.
    if (iterator.hasNext()) {
      throw IteratorException.of(iterator);
    }
    config = Collections.unmodifiableSet(copyOfInitializedTypeNames);
  }

  /**
   * Kind 4: extra becomes the package name, a hyphen and the versionName, e.g. package app.demo
   * with version 2.1 gives app.demo-2.1; if the lookup throws NameNotFoundException it becomes
   * app.demo-missing.
   */
  public AppStateHolder(Context context, String packageVersion) {
    kind = 4;
    this.context = context.getApplicationContext();
    config = packageVersion;
    prefs = new TreeMap();
    String packageName = context.getPackageName();
    String obj;
    try {
      obj = packageName + "-" + PackageInfoHelper.from(context)
              .getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      obj = String.valueOf(packageName).concat("-missing");
    }
    extra = (String) obj;
  }

  /**
   * Type 3 builds the premium holder over the first preferences file; every other type builds the
   * timed-feature holder, whose prefs is an Editor of the second file and whose editor and
   * formatter start as the stored start times, or null when none was saved.
   */
  public AppStateHolder(Context context, int type) {
    kind = type;
    switch (type) {
      case 3:
        config = new ConfigKeys(25);
        // Minute-precision pattern; times written with it are compared by isRecent at hour
        // granularity.
        formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("HvDa2QzCnF", 0);
        prefs = sharedPreferences;
        editor = sharedPreferences.edit();
        // Coin start time last written by setCoinActive, or null.
        extra = sharedPreferences.getString("AQHQznBl9M", null);
        break;
      default:
        extra = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
        this.context = context;
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("pzrr0OcSDa", 0);
        prefs = sharedPreferences2.edit();
        Context context2 = context;
        // config is an Editor of the premium file, so this layout can also write premium keys.
        config = context2.getSharedPreferences("HvDa2QzCnF", 0).edit();
        editor = sharedPreferences2.getString("ZaMjYBCDjr", null);
        formatter = sharedPreferences2.getString("eLQHrZiLpH", null);
    }
  }

  /**
   * ColorStateList uses the first state set that matches, so disabled must precede pressed and
   * focused and the empty catch-all must come last; pressed and focused blend a theme color
   * attribute with color, e.g. color 0 leaves the default state at 0 while pressed shows the
   * blend.
   */
  public static ColorStateList createTintList(Context context, int color) {
    int[][] states = new int[4][];
    int[] colors = new int[4];
    int baseColor = ColorResolver.getColor(context, 2130903270);
    states[0] = ColorResolver.DISABLED;
    colors[0] = ColorResolver.getDisabledColor(context, 2130903267);
    states[1] = ColorResolver.PRESSED;
    colors[1] = ColorBlender.blend(baseColor, color);
    states[2] = ColorResolver.FOCUSED;
    colors[2] = ColorBlender.blend(baseColor, color);
    states[3] = ColorResolver.EMPTY;
    colors[3] = color;
    return new ColorStateList(states, colors);
  }

  /**
   * Builds a three-layer drawable dimension pixels square: the abc_star_black image as background,
   * abc_star_half_black as secondary progress, and abc_star_black again tiled horizontally as
   * progress.
   */
  public static LayerDrawable createProgressDrawable(DrawableLookup drawableResourceLookup, Context context,
      int dimension) {
    int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimension);
    Drawable background = drawableResourceLookup.getDrawable(context, R.drawable.abc_star_black_48dp);
    Drawable progress = drawableResourceLookup.getDrawable(context, R.drawable.abc_star_half_black_48dp);

    // Drawables that are not bitmaps of the requested size are rendered into one.
    BitmapDrawable sourceData;
    BitmapDrawable tiledData;
    if (background instanceof BitmapDrawable && background.getIntrinsicWidth() == dimensionPixelSize
        && background.getIntrinsicHeight() == dimensionPixelSize) {
      sourceData = (BitmapDrawable) background;
      // A new BitmapDrawable over the same bitmap lets the tiled layer change its tile mode
      // without affecting the background layer.
      tiledData = new BitmapDrawable(sourceData.getBitmap());
    } else {
      // ARGB_8888 keeps the drawable's alpha when it is rasterised at the target size.
      Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(createBitmap);
      background.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
      background.draw(canvas);
      sourceData = new BitmapDrawable(createBitmap);
      tiledData = new BitmapDrawable(createBitmap);
    }
    // Repeating along x shows copies of the bitmap across the bar's width instead of stretching
    // one.
    tiledData.setTileModeX(Shader.TileMode.REPEAT);
    BitmapDrawable bitmapDrawable4;
    if (progress instanceof BitmapDrawable && progress.getIntrinsicWidth() == dimensionPixelSize
        && progress.getIntrinsicHeight() == dimensionPixelSize) {
      bitmapDrawable4 = (BitmapDrawable) progress;
    } else {
      Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
      Canvas canvas2 = new Canvas(createBitmap2);
      progress.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
      progress.draw(canvas2);
      bitmapDrawable4 = new BitmapDrawable(createBitmap2);
    }
    Drawable[] drawableArr = new Drawable[3];
    drawableArr[0] = sourceData;
    drawableArr[1] = bitmapDrawable4;
    drawableArr[2] = tiledData;
    LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
    // These ids let a ProgressBar or RatingBar find each layer by role.
    layerDrawable.setId(0, android.R.id.background);
    layerDrawable.setId(1, android.R.id.secondaryProgress);
    layerDrawable.setId(2, android.R.id.progress);
    return layerDrawable;
  }

  /**
   * Sets a color filter for the given color on the mutated {@link Drawable}; a null
   * {@code tintMode} falls back to the default mode.
   */
  public static void applyTint(Drawable drawable, int tintColor, PorterDuff.Mode tintMode) {
    // Mutating first keeps the filter off other drawables that share the same constant state.
    drawable = drawable.mutate();
    drawable.setColorFilter(
        TintFilters.createFilter(tintColor, tintMode == null ? TintFilters.DEFAULT_MODE : tintMode));
  }

  /**
   * Returns the constant TRUE whatever the kind.
   */
  public Boolean containsId400PrivacyPolicy() {
    return Boolean.TRUE;
  }

  // Stores the activation time and schedules the matching stop broadcast six hours later.
  public void sendStopAction(String actionName) {
    Intent intent;
    Date currentTime = new Date();

    String formattedTime = ((SimpleDateFormat) extra).format(currentTime);
    SharedPreferences.Editor sharedEditor = (SharedPreferences.Editor) prefs;
    Object sharedPreferenceEditor;
    String stopCommandName = "null";
    // Any other action name stores nothing and leaves the action as the literal text null, yet the
    // alarm below is still scheduled.
    if (actionName.equals("activate_adding_more_app")) {
      // The field is updated along with the stored value so this holder's own fields match what
      // was saved.
      sharedEditor.putString("ZaMjYBCDjr", formattedTime).apply();
      editor = formattedTime;
      stopCommandName = "stop_add_more_app";
    } else if (actionName.equals("activate_remove_old_messages")) {
      sharedEditor.putString("eLQHrZiLpH", formattedTime).apply();
      formatter = formattedTime;
      stopCommandName = "stop_remove_old_msg";
    }
    intent = new Intent();
    intent.setAction(stopCommandName);
    sharedPreferenceEditor = context;
    intent.setClassName(((Context) sharedPreferenceEditor).getPackageName(),
        ServiceStopperReceiver.class.getName());
    // Request code 0 with the same receiver means an intent with the same action yields the same
    // PendingIntent, so a later call for that feature replaces its pending alarm rather than
    // adding a second.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(
        ContextManager.instance.getApplicationContext(), 0, intent,
        PendingIntent.FLAG_IMMUTABLE);
    // 21600000 ms is 6 × 60 × 60 × 1000, six hours after the stored time; alarm type 0 is
    // RTC_WAKEUP, and the 600000 ms window lets delivery fall anywhere in the following ten
    // minutes.
    long startTime = currentTime.getTime() + 21600000;
    ((AlarmManager) ((Context) sharedPreferenceEditor).getSystemService(Context.ALARM_SERVICE))
        .setWindow(0, startTime, 600000, pendingIntent);
  }

  @Override
  public Object provide() {
    // Only kind 0 builds a Worker here; any other kind goes through buildSyncTask, which casts the
    // fields in kind 1's layout.
    switch (kind) {
      case 0:
        Application application = (Application) ((CrashSignal) context).app;
        Settings settings = (Settings) ((LazyProvider) prefs).provide();
        Repository repository = (Repository) ((LazyProvider) editor).provide();
        Clock clock = (Clock) ((LazyProvider) formatter).provide();
        WorkerConfig workerConfig = (WorkerConfig) ((CrashSignal) config).app;
        return new Worker(application, repository, clock, workerConfig, (CrashOptions) extra);
      default:
        return buildSyncTask();
    }
  }

  /**
   * Linear scan; an empty array gives false.
   */
  public static boolean containsId(int[] iArr, int i) {
    for (int i2 : iArr) {
      if (i2 == i) {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks exact ids first, then the groups stored by the kind 5 constructor in config, formatter
   * and extra, and finally the seekbar thumb; the first match wins, and null means no tint is
   * defined for resId.
   */
  public ColorStateList resolveColor(Context context, int resId) {
    if (resId == R.drawable.abc_edit_text_material) {
      return AppContextHelper.getColorStateList(context, R.color.abc_tint_edittext);
    }
    if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
      return AppContextHelper.getColorStateList(context, R.color.abc_tint_switch_track);
    } else if (resId == R.drawable.abc_switch_thumb_material) {
      int[][] states = new int[3][];
      int[] colors = new int[3];
      ColorStateList normalColors = ColorResolver.getColorStateList(context, 2130903321);
      // A stateful theme list already carries its own disabled color, so that is taken from it;
      // otherwise a disabled variant is derived from the same attribute.
      if (normalColors != null && normalColors.isStateful()) {
        states[0] = ColorResolver.DISABLED;
        colors[0] = normalColors.getColorForState(states[0], 0);
        states[1] = ColorResolver.CHECKED;
        colors[1] = ColorResolver.getColor(context, 2130903269);
        states[2] = ColorResolver.EMPTY;
        colors[2] = normalColors.getDefaultColor();
      } else {
        states[0] = ColorResolver.DISABLED;
        colors[0] = ColorResolver.getDisabledColor(context, 2130903321);
        states[1] = ColorResolver.CHECKED;
        colors[1] = ColorResolver.getColor(context, 2130903269);
        states[2] = ColorResolver.EMPTY;
        colors[2] = ColorResolver.getColor(context, 2130903321);
      }
      return new ColorStateList(states, colors);
    } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
      // Default buttons tint with one theme color attribute, borderless ones with 0 and colored
      // ones with another attribute, all through createTintList.
      return createTintList(context, ColorResolver.getColor(context, 2130903267));
    } else {
      if (resId == R.drawable.abc_btn_borderless_material) {
        return createTintList(context, 0);
      } else if (resId == R.drawable.abc_btn_colored_material) {
        return createTintList(context, ColorResolver.getColor(context, 2130903265));
      } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
        return AppContextHelper.getColorStateList(context, R.color.abc_tint_spinner);
      } else if (containsId((int[]) config, resId)) {
        return ColorResolver.getColorStateList(context, 2130903271);
      } else if (containsId((int[]) formatter, resId)) {
        return AppContextHelper.getColorStateList(context, R.color.abc_tint_default);
      } else if (containsId((int[]) extra, resId)) {
        return AppContextHelper.getColorStateList(context, R.color.abc_tint_btn_checkable);
      } else {
        if (resId == R.drawable.abc_seekbar_thumb_material) {
          return AppContextHelper.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
      }
    }
  }

  /**
   * Chains a TaskCallback built from this holder with code 24 after task, run on a new
   * SimpleExecutor made with 1; callers get the chained task, not task itself.
   */
  public TaskResult withResponseHandler(TaskResult task) {
    return task.andThen(new SimpleExecutor(1),
        new TaskCallback(this, 24));
  }

  // Clears or stops features whose six-hour window has passed while inactive.
  public void refreshStatus() {
    // Nothing is touched while isActive holds; this must run on a kind 3 holder because isActive
    // and the editor write below cast its fields that way.
    if (!isActive()) {
      // Type 2 gives the timed-feature layout, whose formatter is the removal start time and
      // editor the adding start time.
      AppStateHolder h = new AppStateHolder((Context) context, 2);
      boolean b2;
      Object obj = h.formatter;

      // A missing time counts as expired; a time stored seven hours ago gives 7, not under 6, so
      // the flag is cleared, while an unparsable one counts as recent and is left.
      if (obj != null ? !h.isRecent((String) obj) : true) {
        ((SharedPreferences.Editor) editor).putBoolean("8XPQ4kM8ho", false).apply();
      }
      Object obj2 = h.editor;
      if (obj2 != null) {
        b2 = !h.isRecent((String) obj2);
      } else {
        b2 = true;
      }
      // The same rule for the adding feature runs BackgroundTask 2 instead of clearing a flag.
      if (b2) {
        // A process woken by the stop_coin alarm may not have made the shared executor yet.
        new NotificationStore();
        NotificationStore.executor.execute(new BackgroundTask(2));
      }
    }
  }

  /**
   * Fills bundle in place; a failed token fetch only omits the auth entry, but a failed id fetch
   * at the appid step propagates as ExecutionException or InterruptedException, leaving the bundle
   * partly filled.
   */
  public void addTokenDetails(String str, String str2, Bundle bundle) throws InterruptedException, ExecutionException {
    int i;
    ComponentRegistry componentRegistry = (ComponentRegistry) context;
    bundle.putString("scope", str2);
    bundle.putString("sender", str);
    bundle.putString("subtype", str);
    componentRegistry.init();
    bundle.putString("gmp_app_id", componentRegistry.options.appId);
    AppInfo appInfo = (AppInfo) config;
    // Locking appInfo makes the check and caching of gmsVersion atomic across threads; 0 means not
    // yet known, so when the package is absent it stays 0, gmsv is sent as 0 and the lookup is
    // retried on the next call.
    synchronized (appInfo) {
      if (appInfo.gmsVersion == 0) {
        PackageInfo packageInfo = null;
        try {
          packageInfo = ((Context) appInfo.context).getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
          e.toString();
        }
        if (packageInfo != null) {
          appInfo.gmsVersion = packageInfo.versionCode;
        }
      }
      i = appInfo.gmsVersion;
    }
    bundle.putString("gmsv", Integer.toString(i));
    bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
    bundle.putString("app_ver", ((AppInfo) config).getVersionCode());
    bundle.putString("app_ver_name", ((AppInfo) config).getVersionName());
    ComponentRegistry componentRegistry2 = (ComponentRegistry) context;
    componentRegistry2.init();
    String b = componentRegistry2.name;
    String str3 = "[HASH-ERROR]";
    try {
      // SHA-1 gives 20 bytes, which URL-safe Base64 without padding or line breaks turns into 27
      // characters; the placeholder text is sent only if SHA-1 is unavailable.
      str3 = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(b.getBytes()),
          Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    } catch (NoSuchAlgorithmException unused) {
    }
    bundle.putString("firebase-app-name-hash", str3);
    try {
      String authToken = ((TokenResult) TaskUtils.await(((InstallationsClient) extra).getToken())).token;
      if (!TextUtils.isEmpty(authToken)) {
        bundle.putString("Goog-Firebase-Installations-Auth", authToken);
      }
    } catch (ExecutionException | InterruptedException unused2) {
    }
    bundle.putString("appid", (String) TaskUtils.await(((InstallationsClient) extra).getId()));
    bundle.putString("cliv", "fcm-24.1.1");
    ValueProvider heartbeatProvider = (ValueProvider) formatter;
    HeartbeatValue heartbeatValue = (HeartbeatValue) heartbeatProvider.get();
    LogHeartbeat logHeartbeat = (LogHeartbeat) ((ValueProvider) editor).get();
    // Either provider may return null; the heartbeat entries are added only when both exist and
    // the stored code is not 1, the code being mapped through LogType.toCode.
    if (heartbeatValue != null && logHeartbeat != null) {
      int heartbeatCode = ((StoredHeartbeat) heartbeatValue).getCode();
      if (heartbeatCode != 1) {
        bundle.putString("Firebase-Client-Log-Type", Integer.toString(LogType.toCode(heartbeatCode)));
        bundle.putString("Firebase-Client", logHeartbeat.getClientInfo());
      }
    }
  }

  /**
   * Assembles a Job from kind 1's fields in the order the Job constructor takes them; MainThread's
   * handler and executor go through Checks.notNull before the remaining providers are invoked.
   */
  public Job buildSyncTask() {
    Application application = (Application) ((CrashSignal) context).app;
    Repository repository = (Repository) ((LazyProvider) prefs).provide();
    Handler handler = MainThread.handler;
    Checks.notNull(handler);
    UiExecutor uiExecutor = MainThread.executor;
    Checks.notNull(uiExecutor);
    Registry controlsManager = (Registry) ((LazyProvider) editor).provide();
    Ticket ticket = ((ComponentHolder) config).createAppComponent();
    Worker forwardingPackageFetcher = (Worker) ((WorkerProvider) extra).provide();
    Clock clock = (Clock) ((LazyProvider) formatter).provide();
    return new Job(
            application, repository, handler, uiExecutor, controlsManager, ticket, forwardingPackageFetcher, clock);
  }

  // The premium gate: the stored premium state, the same as isActive().
  public boolean alwaysTrue() {
    return isActive();
  }

  /**
   * Reads two independent key sets; each set counts only when its integer, string and boolean all
   * equal the values its setter writes, and missing keys fall back to defaults that never match.
   */
  public boolean isActive() {
    SharedPreferences sharedPreferences = (SharedPreferences) prefs;
    // Coin premium (setCoinActive) counts while it lasts.
    if (sharedPreferences.getInt("NCQaJjEkue", 0) == 13552005 && sharedPreferences.getString("W5LgW9XMwu", "f").equals("t/kosnanat")
        && sharedPreferences.getBoolean("lRjZKNki1n", false)) {
      return true;
    }
    // This is the set setFlagEnabled writes; it is consulted only when the coin set does not
    // match.
    int rawTotal = sharedPreferences.getInt("2MYs3a9Kzk", 0);
    if (rawTotal != 13552005) {
      return false;
    }
    if (!sharedPreferences.getString("OZxZKqWm1V", "f").equals("t/kosnanat")) {
      return false;
    }
    if (sharedPreferences.getBoolean("ArTGURdmfs", false)) {
      return true;
    } else {
      return false;
    }
  }

  // True when the stored time lies less than six hours back (or cannot be parsed).
  public boolean isRecent(String str) {
    // Expects the timed-feature layout, where extra is the date format.
    Date date;
    try {
      date = ((SimpleDateFormat) extra).parse(str);
    } catch (ParseException e) {
      date = null;
    }
    Date date2 = new Date();
    long j;
    if (date != null) {
      j = date2.getTime() - date.getTime();
    } else {
      j = 0;
    }
    // Integer division truncates: 5 h 59 min gives 5 and is recent, exactly 6 h gives 6 and is
    // not; a time in the future gives a negative value and also counts as recent.
    return ((j / 1000)/60/60) /* hour */ < 6;
  }

  /**
   * Kind 3 only: activation writes the three coin keys isActive checks, lowers a Base64 counter by
   * 25, stamps the start time and schedules a stop_coin broadcast; deactivation resets only the
   * three keys, leaving start time, counter and alarm in place.
   */
  public void setCoinActive(boolean isActive) {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor = ((SharedPreferences.Editor) this.editor);

    if (isActive) {
      editor.putInt("NCQaJjEkue", 13552005);
      editor.putString("W5LgW9XMwu", "t/kosnanat");
      editor.putBoolean("lRjZKNki1n", true);
      sharedPreferences = (SharedPreferences) prefs;
      int i = 0;
      // The counter is Base64 of decimal text; absent means 0, so a first activation stores -25
      // and a second -50, while text that does not decode to an integer makes parseInt throw.
      if (sharedPreferences.getString("JFsvd33P2Y", null) != null) {
        i = Integer.parseInt(new String(Base64.decode(sharedPreferences.getString("JFsvd33P2Y", null), 0)));
      }
      int monthDays = (i - 25);
      editor.putString("JFsvd33P2Y", Base64.encodeToString(String.valueOf(monthDays).getBytes(), 0));
      editor.apply();
      Date currentTime = new Date();
      // extra is refreshed in memory as well as in preferences so this holder reflects the new
      // start time.
      extra = ((SimpleDateFormat) this.formatter).format(currentTime);
      editor.putString("AQHQznBl9M", (String) extra).apply();

      Intent intent = new Intent();
      intent.setAction("stop_coin");
      Object sharedPreferenceEditor = context;
      intent.setClassName(((Context) sharedPreferenceEditor).getPackageName(), ServiceStopperReceiver.class.getName());
      PendingIntent pendingIntent = PendingIntent.getBroadcast(ContextManager.instance.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
      // 432900000 ms is 120 hours 15 minutes after activation, with the same RTC_WAKEUP type and
      // ten-minute window as sendStopAction.
      long time = currentTime.getTime() + 432900000;
      ((AlarmManager) ((Context) sharedPreferenceEditor).getSystemService(Context.ALARM_SERVICE)).setWindow(0, time, 600000, pendingIntent);
    } else {
      editor.putInt("NCQaJjEkue", 0);
      editor.putString("W5LgW9XMwu", "f");
      editor.putBoolean("lRjZKNki1n", false);
    }
    // Commits the reset in the deactivation branch; after activation nothing new remains to
    // commit.
    editor.apply();
  }

  /**
   * Writes the second key set that isActive falls back to; disabling writes defaults that never
   * satisfy it.
   */
  public void setFlagEnabled(boolean featureEnabled) {
    SharedPreferences.Editor sharedPreferencesEditor = ((SharedPreferences.Editor) editor);
    if (featureEnabled) {
      sharedPreferencesEditor.putInt("2MYs3a9Kzk", 13552005);
      sharedPreferencesEditor.putString("OZxZKqWm1V", "t/kosnanat");
      sharedPreferencesEditor.putBoolean("ArTGURdmfs", true);
    } else {
      sharedPreferencesEditor.putInt("2MYs3a9Kzk", 0);
      sharedPreferencesEditor.putString("OZxZKqWm1V", "f");
      sharedPreferencesEditor.putBoolean("ArTGURdmfs", false);
    }
    sharedPreferencesEditor.apply();
  }

  /**
   * Token details are added first, their failures returned as failed tasks instead of thrown; the
   * transport then depends on the Play services version code from the MessengerClient in prefs.
   */
  public TaskResult sendRequest(String projectId, String defaultScope, Bundle options) {
    try {
      addTokenDetails(projectId, defaultScope, options);
    } catch (InterruptedException e) {
      return TaskUtils.failed(e);
    } catch (ExecutionException e2) {
      return TaskUtils.failed(e2);
    }
    MessengerClient messengerClient = (MessengerClient) prefs;
    PlayServicesInfo playServices = messengerClient.playServices;
    int version = playServices.getVersionCode();
    InlineExecutor direct = InlineExecutor.INSTANCE;
    // Below 12000000 the messenger path is used only when getStatus is non-zero; status 0 yields
    // the MISSING_INSTANCEID_SERVICE failure.
    if (version < 12000000) {
      if (playServices.getStatus() != 0) {
        return messengerClient.send(options).andThenTask(direct, new ResponseCallback(messengerClient, 0, options));
      }
      return TaskUtils.failed(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
    RequestQueue requestQueue = RequestQueue.getInstance(messengerClient.context);
    int requestId;
    // Taking and incrementing nextId under the queue's lock gives each concurrent request its own
    // id: with nextId at 5, two callers get 5 and 6 and leave it at 7.
    synchronized (requestQueue) {
      int i = requestQueue.nextId;
      requestQueue.nextId = i + 1;
      requestId = i;
    }
    return requestQueue.send(new Request(requestId, 1, options, 1)).andThen(direct, ResultConverter.INSTANCE);
  }
}
