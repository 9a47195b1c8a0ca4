/*
 * Holds three untyped slots (primary, secondary, tertiary) and a fixed kind code, and serves many
 * unrelated jobs. Each constructor sets the kind and fills the slots with the objects one job
 * needs. These jobs include pooling, upload callbacks, work-request building, ad request
 * configuration, review prompts and component factories. Each method casts the slots to the types
 * its kind stores, so a method must only be called on a holder built by the matching constructor.
 * createComponents, get, toString, onUploadResponse and showPlaceholderImage switch on kind to
 * choose their branch. Unmatched kinds fall to the default branch.
 */
package app.core;

import app.transport.TransportRequest;
import app.transport.TransportRuntime;

import app.firebase.Clock;
import app.firebase.Config;
import app.firebase.DatabaseTask;
import app.firebase.Defaults;
import app.firebase.Job;
import app.firebase.Preconditions;
import app.firebase.Provider;
import app.firebase.Registry;
import app.firebase.ScheduleRequest;
import app.firebase.ServiceInfo;
import app.firebase.Supplier;
import app.firebase.TaskQueue;

import app.events.EventScheduler;
import app.events.SchedulerConfig;
import app.events.Cleaner;
import app.events.EventUploader;

import app.measurement.Buffer;
import app.measurement.ConfigStore;
import app.measurement.Dispatcher;
import app.measurement.EventStore;
import app.measurement.Flags;
import app.measurement.Logger;
import app.measurement.MeasurementRuntime;
import app.measurement.QueueState;
import app.measurement.ReportCallback;
import app.measurement.Repository;
import app.measurement.ResultListener;
import app.measurement.StatusUpdate;
import app.measurement.UploadBatch;
import app.measurement.UploadQueueStore;
import app.measurement.UploadRecord;
import app.measurement.UploadSession;
import app.measurement.UploadStatus;

import app.work.Constraints;
import app.work.ContentTriggers;
import app.work.WorkData;
import app.work.WorkRequestBuilder;
import app.work.model.WorkSpec;

import app.tasks.NotificationFilter;
import app.tasks.TaskExecutors;
import app.tasks.TaskResult;

import app.apps.AudioController;

import app.ads.RewardedAdLoadCallback;
import app.ads.RewardedAdLoadListener;
import app.ads.config.AdRequestSpec;
import app.ads.config.RequestConfig;
import app.ads.internal.AdsManager;
import app.ads.internal.AdsService;
import app.ads.internal.RequestConfigWrapper;
import app.ads.log.AdLog;

import app.api.ClientSettings;
import app.appset.Task;
import app.check.Guard;
import app.coroutines.DispatcherContext;
import app.crash.CrashSignal;
import app.task.ActionRunnable;
import app.net.UploadCallback;
import app.pool.ObjectFactory;
import app.pool.Poolable;
import app.pool.Tracker;
import app.config.ConfigKeys;
import app.priority.EventPriority;
import app.background.ReviewRequestTask;
import app.run.Runner;
import app.settings.AndroidAppInfo;
import app.settings.AppInfo;
import app.handlers.ActivityHolder;
import app.storage.EventRepository;
import app.notification.NotificationStore;
import app.telemetry.ApiName;
import app.telemetry.Batch;
import app.telemetry.Event;
import app.telemetry.client.ApiClient;
import app.ticket.Ticket;
import holders.AudioViewHolder;
import core.ValueHolder;
import androidx.core.util.Pools.Pool;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.OverwritingInputMerger;

import com.google.android.gms.internal.ads.Xc;
import com.google.android.material.navigation.NavigationView;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;


/**
 * Implements five callback and provider interfaces at once; which interface methods give
 * meaningful results depends on the kind chosen at construction.
 */
public final class ComponentHolder
        implements UploadCallback, Task, Provider, Repository, ResultListener {
    /**
     * Process-wide switch read by showConsentForm; while false, that method returns without
     * loading anything.
     */
    public static boolean adsEnabled;
    public static ComponentHolder secondaryInstance;
    public static ComponentHolder instance;
    /**
     * Set once by every constructor and never changed; it decides both what the three slots hold
     * and which branch the switching methods take.
     */
    public final int kind;
    public Object tertiary;
    public Object primary;
    public Object secondary;

    /**
     * Kind 26 with primary and secondary sharing the immutable empty list and tertiary left null.
     */
    public ComponentHolder() {
        kind = 26;
        secondary = primary = Collections.EMPTY_LIST;
    }

    /**
     * Leaves all three slots null, so callers fill them afterwards. For example, setBackendName
     * fills primary and buildTransportContext then reads all three.
     */
    public ComponentHolder(int kind) {
        this.kind = kind;
    }


    /**
     * Kind 17 stores a notification store, config keys and private preferences. Every other kind
     * starts a daily check at once and repeats it every 86400 seconds (24 hours). It also keeps a
     * second single-thread executor for submitTask.
     */
    public ComponentHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.primary = new NotificationStore();
                this.secondary = new ConfigKeys(25);
                this.tertiary = context.getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE);
                break;
            default:
                // The scheduled executor in secondary runs only the repeating check. submitTask
                // uses the plain executor in tertiary, so submitted work runs on a different
                // thread from the daily check.
                this.secondary = Executors.newSingleThreadScheduledExecutor();
                this.tertiary = Executors.newSingleThreadExecutor();
                this.primary = context;
                ((ScheduledExecutorService) this.secondary).scheduleAtFixedRate(
                        new DailyCheck(this, 0), 0L, 86400L, TimeUnit.SECONDS);
        }
    }

    /**
     * Kind 20, used by reportUsageMetric; the api client in secondary sends the batches and the
     * counter in tertiary holds the time of the last report.
     */
    public ComponentHolder(Context context, MeasurementRuntime runtime) {
        kind = 20;
        ApiName api = new ApiName("measurement:api");
        // -1 marks that nothing has been reported yet, which lets the first reportUsageMetric call
        // through the 30-minute gate.
        tertiary = new AtomicLong(-1L);
        secondary = new ApiClient(context, ApiClient.API, api, ClientSettings.DEFAULT);
        primary = runtime;
    }


    /**
     * Kind 18, used by shouldRunDailyCheck and show; the preferences in secondary are read for the
     * stored timestamp and their editor is kept in tertiary.
     */
    public ComponentHolder(ContextWrapper contextWrapper) {
        kind = 18;
        primary = contextWrapper;
        secondary = contextWrapper.getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE);
        tertiary = ((SharedPreferences) secondary).edit();
    }

    /**
     * Kind 25, used by buildWorkRequest. It stores a random id in primary and a WorkSpec keyed by
     * that id in secondary. It seeds a tag set with the worker class name and sets the spec to
     * merge inputs by overwriting.
     */
    public ComponentHolder(Class<?> workDelegateClass) {
        kind = 25;
        tertiary = new HashSet();
        UUID id = UUID.randomUUID();
        primary = id;
        secondary = new WorkSpec(id.toString(), workDelegateClass.getName());
        String name = workDelegateClass.getName();
        ((HashSet) tertiary).add(name);
        ((WorkSpec) secondary).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    /**
     * Kind 3, used by buildSettingsUrl, which reads the host name placed in tertiary and the app
     * info in primary.
     */
    public ComponentHolder(AppInfo appInfo, DispatcherContext dispatcher) {
        kind = 3;
        tertiary = "firebase-settings.crashlytics.com";
        primary = appInfo;
        secondary = dispatcher;
    }

    /**
     * Used by showConsentForm, which passes the activity and the tertiary string on with the ad
     * request.
     */
    public ComponentHolder(Activity activity, String s, int kind) {
        this.kind = kind;
        primary = activity;
        tertiary = s;
    }

    /**
     * Kind 15; the first argument is not stored, and the other three fill the slots in order.
     */
    public ComponentHolder(DrawerLayout drawer, databinding.ActivityMainBinding content, DrawerLayout navView, NavigationView navController) {
        kind = 15;
        primary = content;
        secondary = navView;
        tertiary = navController;
    }

    public ComponentHolder(MainActivity mainActivity) {
        kind = 6;
        primary = mainActivity;
    }

    // The first argument is kept as the tertiary value, the other two as primary and secondary.
    public ComponentHolder(Object tertiary, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes the slots in primary, secondary, tertiary order; the boolean is not read and only
     * separates this overload from the four-argument one, which puts its first argument in
     * tertiary.
     */
    public ComponentHolder(Object primary, Object secondary, Object tertiary, int kind, boolean inOrder) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 24 keeps the runnable with an empty map and a copy-on-write list, whose iterators see a
     * snapshot even if other threads change the list.
     */
    public ComponentHolder(Runnable pool) {
        kind = 24;
        primary = pool;
        tertiary = new HashMap();
        secondary = new CopyOnWriteArrayList();
    }

    /**
     * Kind 14 starts secondary and tertiary as one shared head node; toString walks from the
     * head's next node, so the head's own value is never printed.
     */
    public ComponentHolder(String provider) {
        kind = 14;
        primary = provider;
        tertiary = new ClickAction(6, false);
        secondary = tertiary;
    }

    /**
     * Builds an https URL from the host in tertiary and the fixed path spi, v2, platforms,
     * android, gmp. It then appends the app id and settings, and adds build_version and
     * display_version as query parameters. Uri.Builder encodes each segment and value, and the URL
     * constructor throws MalformedURLException if the text cannot be parsed.
     */
    public static final URL buildSettingsUrl(ComponentHolder holder) throws MalformedURLException {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority((String) holder.tertiary).appendPath("spi")
                .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp");
        AppInfo appInfo = (AppInfo) holder.primary;
        Uri.Builder settingsBuilder = builder.appendPath(appInfo.appId).appendPath("settings");
        AndroidAppInfo androidAppInfo = appInfo.androidAppInfo;
        Uri.Builder queryBuilder = settingsBuilder.appendQueryParameter("build_version", androidAppInfo.buildVersion)
                .appendQueryParameter("display_version", androidAppInfo.displayVersion);
        return new URL(queryBuilder.build().toString());
    }

    /**
     * Kind 9 builds a sub-holder, kind 10 builds a Ticket, and every other kind asks its three
     * suppliers or providers again on each call for the parts of a ScheduleRequest.
     */
    @Override
    public Object createComponents() {
        switch (kind) {
            case 9:
                return createSubComponent();
            case 10:
                return createAppComponent();
            default:
                return new ScheduleRequest(
                        (Clock) ((Supplier) primary).supply(),
                        ((Provider) secondary).get(),
                        (TaskQueue) ((Supplier) tertiary).supply());
        }
    }

    /**
     * Returns a kind-13 holder from the primary registry and the clock in tertiary. The Ticket
     * comes from the secondary holder, which must itself store a CrashSignal, a clock supplier and
     * a service info supplier.
     */
    public ComponentHolder createSubComponent() {
        return new ComponentHolder(
                (Registry) ((Supplier) primary).supply(),
                ((ComponentHolder) secondary).createAppComponent(),
                (Clock) ((Supplier) tertiary).supply(),
                13,
                false);
    }

    /**
     * The shared default config is checked before the Ticket is built, and the application, clock
     * and service info are fetched fresh on each call.
     */
    public Ticket createAppComponent() {
        Application application = (Application) ((CrashSignal) primary).app;
        Clock clock = (Clock) ((Supplier) secondary).supply();
        ServiceInfo serviceInfo = (ServiceInfo) ((Supplier) tertiary).supply();
        Config config = Defaults.config;
        Preconditions.checkNotNull(config);
        return new Ticket(application, clock, serviceInfo, config, 2);
    }

    @Override
    public TaskResult submitTask() {
        NotificationFilter filter = new NotificationFilter();
        Runner taskExecutor = new Runner(this, 4, filter);
        ((ExecutorService) tertiary).execute(taskExecutor);
        return filter.task;
    }

    /**
     * Prefers a pooled object and falls back to the factory in primary only when the pool is
     * empty.
     */
    public Object acquireFromPool() {
        Object item = ((Pool) tertiary).acquire();
        if (item == null) {
            item = ((ObjectFactory) primary).create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                item.getClass().toString();
            }
        }
        // Clears the recycled flag so the state verifier treats the object as live until
        // releaseToPool sets it again.
        if (item instanceof Poolable) {
            ((Poolable) item).getStateVerifier().recycled = false;
        }
        return item;
    }

    /**
     * Every app set id read and write goes through this one private preferences file.
     */
    public static final SharedPreferences getAppSetIdPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /**
     * commit writes synchronously and reports success, so a failed write surfaces at once as
     * AppSetIdException instead of being lost as with apply.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetIdException {
        SharedPreferences preferences = getAppSetIdPreferences(context);
        long currentTimeMillis = System.currentTimeMillis();
        if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            if (packageName.length() != 0) {
                "Failed to store app set ID last used time for App ".concat(packageName);
            }
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    @Override
    public void onUploadResult(int statusCode, IOException error, byte[] body) {
        UploadStatus uploadStatus;

        Dispatcher dispatcher = (Dispatcher) primary;
        // The event store calls below expect the dispatcher's worker thread, so the check runs
        // before any state is read.
        dispatcher.assertWorkerThread();

        UploadRecord record = (UploadRecord) this.tertiary;

        switch (statusCode) {
            case 204:
            // 200, 204 and 304 count as success only when no exception came with them.
            case 200:
            case 304:
                if (error == null) {
                    Logger logger = ((MeasurementRuntime) dispatcher.runtime).logger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.verbose.logOne(record.rowId, "[sgtm] Upload succeeded for row_id");
                    uploadStatus = UploadStatus.SUCCESS;
                } else {
                    Logger logger = ((MeasurementRuntime) dispatcher.runtime).logger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.warning.logThree(
                            "[sgtm] Upload failed for row_id. response, exception",
                            Long.valueOf(record.rowId),
                            Integer.valueOf(statusCode),
                            error);

                    // The flag holds a comma-separated list of status codes, and the code matches
                    // only as exact text. For example, with a list of 429,503 a status of 503
                    // gives BACKOFF and 500 gives FAILURE. A listed " 503" with a space would not
                    // match, because the split does not trim.
                    uploadStatus = Arrays.asList(((String) Flags.backoffCodes.get(null)).split(","))
                            .contains(String.valueOf(statusCode))
                            ? UploadStatus.BACKOFF
                            : UploadStatus.FAILURE;
                }
                break;
            default:
                {
                    Logger logger = ((MeasurementRuntime) dispatcher.runtime).logger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.warning.logThree(
                            "[sgtm] Upload failed for row_id. response, exception",
                            Long.valueOf(record.rowId),
                            Integer.valueOf(statusCode),
                            error);

                    uploadStatus = Arrays.asList(((String) Flags.backoffCodes.get(null)).split(","))
                            .contains(String.valueOf(statusCode))
                            ? UploadStatus.BACKOFF
                            : UploadStatus.FAILURE;
                    break;
                }
        }

        AtomicReference updateRequest = (AtomicReference) this.secondary;
        EventStore eventStore = ((MeasurementRuntime) dispatcher.runtime).getEventStore();

        long recordId = record.rowId;
        // The status change is posted to the event store as a database task of type 8 in a fresh
        // batch, not written in place.
        StatusUpdate statusUpdate = new StatusUpdate(uploadStatus.code, recordId, record.createdAt);
        eventStore.verifyThread();
        eventStore.verifyInitialized();
        UploadBatch batch = eventStore.createBatch(true);
        DatabaseTask task = new DatabaseTask(eventStore, batch, statusUpdate, 8);
        eventStore.postTask(task);

        Logger logger = ((MeasurementRuntime) dispatcher.runtime).logger;
        MeasurementRuntime.checkInitialized(logger);
        logger.verbose.logTwo(recordId, uploadStatus, "[sgtm] Updated status for row_id");

        // Setting the value and calling notifyAll under the same monitor means a waiter that wakes
        // and rereads the reference sees the new status; without notifyAll a waiting thread would
        // stay blocked.
        synchronized (updateRequest) {
            updateRequest.set(uploadStatus);
            updateRequest.notifyAll();
        }
    }

    /**
     * Marks the object recycled and tells the tracker before handing it to the pool; the pool
     * returns false when it does not take the object.
     */
    public boolean releaseToPool(Object obj) {
        if (obj instanceof Poolable) {
            ((Poolable) obj).getStateVerifier().recycled = true;
        }
        ((Tracker) secondary).onRelease(obj);
        return ((Pool) tertiary).release(obj);
    }

    /**
     * When null is passed to the 'backendName' parameter an NPE is thrown
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.primary = backendName;
    }

    /**
     * Collects the names of missing fields before failing. For example, if both are null the
     * message reads "Missing required properties: backendName priority". The byte array in
     * secondary may be null.
     */
    public TransportRequest buildTransportContext() {
        String missingFields = "";
        if (((String) primary) == null) {
            missingFields = " backendName";
        }
        if (((EventPriority) tertiary) == null) {
            missingFields = missingFields + " priority";
        }
        if (missingFields.isEmpty()) {
            return new TransportRequest(
                    (String) primary,
                    (byte[]) secondary,
                    (EventPriority) tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(missingFields));
    }

    @Override
    public void onUploadResponse(String serverSideUUID, int responseCode, IOException exception,
                                 byte[] response, Map headers) {
        switch (this.kind) {
            case 22:
                ArrayList pairs = (ArrayList) this.secondary;
                ((UploadSession) this.tertiary).handleResponse(
                        true, responseCode, exception, response, (String) this.primary, pairs);
                break;

            default:
                UploadSession session = (UploadSession) this.tertiary;
                Guard.ensureNotNull(session);

                // A null body becomes an empty array so the log preview below can always be built.
                byte[] safeResponse = (response == null) ? new byte[0] : response;
                long entryId = ((QueueState) this.secondary).entryId;
                String appId = (String) this.primary;

                try {
                    switch (responseCode) {
                        case 200:
                        case 204:
                            // A 200 or 204 that arrives with an exception falls through to the
                            // default branch and is marked for retry like a failure.
                            if (exception == null) {
                                UploadQueueStore queueStore = session.queueStore;
                                UploadSession.requireInitialized(queueStore);
                                queueStore.removeEntry(entryId);

                                session.getLogger().verbose.logTwo(appId, responseCode, "Successfully uploaded batch from upload queue. appId, status");

                                // When queued uploads are flagged on, uploads are enabled and more
                                // entries remain for this app id, the next one is uploaded at
                                // once. Otherwise a later upload is scheduled.
                                if (session.getConfig().isFlagOn(null, Flags.queueUploads)) {
                                    ConfigStore configStore = session.configStore;
                                    UploadSession.requireInitialized(configStore);

                                    if (configStore.isUploadEnabled()) {
                                        UploadQueueStore pendingStore = session.queueStore;
                                        UploadSession.requireInitialized(pendingStore);

                                        if (pendingStore.hasEntries(appId)) {
                                            session.uploadQueued(appId);
                                            // Leaving here skips scheduleUpload, because
                                            // uploadQueued has already started the next upload.
                                            break;
                                        }
                                    }
                                }

                                session.scheduleUpload();
                                break;
                            }
                        default:
                            String preview = new String(safeResponse, StandardCharsets.UTF_8);
                            // Only the first 32 characters of the body are logged, for example the
                            // first 32 of a 100-character reply, and only when there is no
                            // exception to log instead.
                            String loggedResponse = preview.substring(0, Math.min(32, preview.length()));

                            session.getLogger().error.logThree(
                                    "Network upload failed. Will retry later. appId, status, error",
                                    appId,
                                    responseCode,
                                    (exception == null) ? loggedResponse : exception);

                            UploadQueueStore db = session.queueStore;
                            UploadSession.requireInitialized(db);
                            db.markRetry(entryId);

                            session.scheduleUpload();
                            break;
                    }

                    // The uploading flag is cleared and finishUpload runs on both the normal and
                    // the throwing path; a thrown error is rethrown after cleanup.
                    session.uploading = false;
                } catch (Throwable th) {
                    session.uploading = false;
                    session.finishUpload();
                    throw th;
                }
                session.finishUpload();
        }
    }

    /**
     * Reads the manager's current configuration and keeps the values that pass validation. Tags
     * must be -1, 0 or 1; an invalid under-age tag, such as 5, is logged and replaced by -1. The
     * rating must be G, PG, T or MA, and an empty or invalid rating becomes null.
     */
    public void updateRequestConfiguration(ActivityHolder holder) {
        RequestConfig current = AdsManager.getInstance().requestConfig;
        ArrayList list = new ArrayList<>();
        int childDirectedTag = current.childDirectedTag;
        int underAgeTag = -1;
        if (childDirectedTag != -1 && childDirectedTag != 0 && childDirectedTag != 1) {
            AdLog.warn("Invalid value passed to setTagForChildDirectedTreatment: " + childDirectedTag);
        }
        int requestedUnderAgeTag = current.underAgeTag;
        if (requestedUnderAgeTag != -1 && requestedUnderAgeTag != 0 && requestedUnderAgeTag != 1) {
            AdLog.warn("Invalid value passed to setTagForUnderAgeOfConsent: " + requestedUnderAgeTag);
        } else {
            underAgeTag = requestedUnderAgeTag;
        }
        String rating = current.maxAdContentRating;
        if (rating != null && !"".equals(rating)) {
            if (!"G".equals(rating) && !"PG".equals(rating) && !"T".equals(rating) && !"MA".equals(rating)) {
                AdLog.warn("Invalid value passed to setMaxAdContentRating: ".concat(rating));
                rating = null;
            }
        } else {
            rating = null;
        }
        list.clear();
        // The test device ids are copied into a new list, so the new configuration does not share
        // the old one's list.
        list.addAll(current.testDeviceIds);
        // The child-directed tag is reset to 0; the other validated values are carried over.
        RequestConfig updated = new RequestConfig(0, underAgeTag, rating, list);
        AdsManager manager = AdsManager.getInstance();
        Object lock = manager.lock;
        // The swap happens under the manager's lock. It is pushed to the bound service only if the
        // old child-directed tag was not 0 or the under-age tag changed. For example, if the old
        // tags were 0 and -1 and the new under-age tag is -1, the change stays local.
        synchronized (lock) {
            RequestConfig previous = manager.requestConfig;
            manager.requestConfig = updated;
            AdsService service = manager.service;
            if (service != null && (previous.childDirectedTag != 0 || previous.underAgeTag != underAgeTag)) {
                try {
                    service.setRequestConfiguration(new RequestConfigWrapper(updated));
                } catch (RemoteException e) {
                    // Ignored: the new configuration is already stored locally.
                }
            }
        }
        // The follow-up action runs on its own new thread after the configuration has been stored.
        new Thread(new ActionRunnable(this, 1, holder)).start();
    }

    /**
     * Builds a request from a fresh value holder and wraps the caller's listener in a load
     * callback before passing both on with the activity and the tertiary string.
     */
    public void showConsentForm(RewardedAdLoadListener callback) {
        if (!adsEnabled)
            return;

        ValueHolder componentRegistry = new ValueHolder(12);
        AdRequestSpec adRequest = new AdRequestSpec(componentRegistry);
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback(this, callback);

        Xc.a(
                        (Activity) primary,
                        (String) tertiary,
                        adRequest,
                        loadCallback);
    }

    /**
     * Whole days are counted by truncation, so 47 hours gives 1 and returns false while 48 hours
     * gives 2 and posts the review task. A missing timestamp reads as 0, so the first call always
     * passes. new Handler() binds to the calling thread's looper, so the caller needs one.
     */
    public boolean shouldRunDailyCheck() {
        long time = ((SharedPreferences) secondary).getLong("VHFrou8NLQ", 0L);
        long timeNow = System.currentTimeMillis();
        if (TimeUnit.MILLISECONDS.toDays(timeNow - time) >= 2) {
            new Handler().postDelayed(new ReviewRequestTask(this, timeNow), 0);
            return true;
        }
        return false;
    }

    /**
     * Kind 18. Asks for the in-app review at once, without the two-day wait of shouldRunDailyCheck.
     */
    public void show() {
        new Handler().post(new ReviewRequestTask(this, System.currentTimeMillis()));
    }

    /**
     * Shows the pause icon and records the holder's position as both the start and the playing
     * position in the controller from tertiary.
     */
    public void showPlaceholderImage() {
        switch (kind) {
            // Kind 27 leaves the holder recyclable, while other kinds keep it on its row until the
            // clip ends.
            case 27:
                {
                    AudioViewHolder holder = (AudioViewHolder) primary;
                    holder.playButton.setImageResource(R.drawable.ic_pause);
                    AudioController audioController = (AudioController) tertiary;
                    audioController.currentHolder = holder;
                    audioController.startPosition = holder.getPosition();
                    audioController.playingPosition = holder.getPosition();
                    break;
                }
            default:
                {
                    AudioViewHolder holder = (AudioViewHolder) primary;
                    holder.playButton.setImageResource(R.drawable.ic_pause);
                    AudioController audioController = (AudioController) tertiary;
                    audioController.currentHolder = holder;
                    audioController.startPosition = holder.getPosition();
                    audioController.playingPosition = holder.getPosition();
                    holder.setIsRecyclable(false);
                    break;
                }
        }
    }

    /**
     * Returns a builder that shares this holder's current id, spec and tag set. The holder then
     * moves to a new id and a fresh copy of the spec, so a later call yields a separate request.
     */
    public WorkRequestBuilder buildWorkRequest() {
        UUID uuid = (UUID) primary;
        WorkSpec spec = (WorkSpec) secondary;
        HashSet tags = (HashSet) tertiary;

        WorkRequestBuilder builder = new WorkRequestBuilder();
        builder.id = uuid;
        builder.spec = spec;
        builder.tags = tags;
        Constraints constraints = spec.constraints;
        // Content triggers count only on API level N and above; together with battery-not-low,
        // charging and idle, they are the constraints an expedited spec may not carry.
        boolean backoffCriteriaSet =
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && constraints.contentTriggers.triggers.size() > 0)
                        || (constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle);
        if (((WorkSpec) secondary).expedited && backoffCriteriaSet) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        }
        // Prepare a copy of the spec with a new id for the next build.
        primary = UUID.randomUUID();
        WorkSpec oldSpec = (WorkSpec) secondary;
        // The copy starts from default values, and every default set here is then overwritten from
        // the old spec.
        WorkSpec newSpec = new WorkSpec();
        newSpec.state = 1;
        WorkData emptyData = WorkData.EMPTY;
        newSpec.input = emptyData;
        newSpec.output = emptyData;
        newSpec.constraints = Constraints.NONE;
        newSpec.backoffPolicy = 1;
        newSpec.backoffDelayDuration = 30000L;
        newSpec.scheduleRequestedAt = -1L;
        newSpec.outOfQuotaPolicy = 1;
        newSpec.id = oldSpec.id;
        newSpec.workerClassName = oldSpec.workerClassName;
        newSpec.state = oldSpec.state;
        newSpec.inputMergerClassName = oldSpec.inputMergerClassName;
        // Input and output data are copied into new objects, so changes to one spec's data do not
        // reach the other.
        newSpec.input = new WorkData(oldSpec.input);
        newSpec.output = new WorkData(oldSpec.output);
        newSpec.initialDelay = oldSpec.initialDelay;
        newSpec.intervalDuration = oldSpec.intervalDuration;
        newSpec.flexDuration = oldSpec.flexDuration;
        Constraints oldConstraints = oldSpec.constraints;
        Constraints newConstraints = new Constraints(0);
        newConstraints.requiredNetworkType = 1;
        newConstraints.contentTriggerUpdateDelay = -1L;
        newConstraints.contentTriggerMaxDelay = -1L;
        newConstraints.contentTriggers = new ContentTriggers();
        newConstraints.requiresCharging = oldConstraints.requiresCharging;
        newConstraints.requiresDeviceIdle = oldConstraints.requiresDeviceIdle;
        newConstraints.requiredNetworkType = oldConstraints.requiredNetworkType;
        newConstraints.requiresBatteryNotLow = oldConstraints.requiresBatteryNotLow;
        newConstraints.requiresStorageNotLow = oldConstraints.requiresStorageNotLow;
        // The content triggers object is taken by reference and replaces the fresh one made above,
        // so both specs share it.
        newConstraints.contentTriggers = oldConstraints.contentTriggers;
        newSpec.constraints = newConstraints;
        newSpec.runAttemptCount = oldSpec.runAttemptCount;
        newSpec.backoffPolicy = oldSpec.backoffPolicy;
        newSpec.backoffDelayDuration = oldSpec.backoffDelayDuration;
        newSpec.periodStartTime = oldSpec.periodStartTime;
        newSpec.minimumRetentionDuration = oldSpec.minimumRetentionDuration;
        newSpec.scheduleRequestedAt = oldSpec.scheduleRequestedAt;
        newSpec.expedited = oldSpec.expedited;
        newSpec.outOfQuotaPolicy = oldSpec.outOfQuotaPolicy;
        secondary = newSpec;
        // The id is replaced only after copying, so the spec already handed to the builder keeps
        // the old id and only the holder's new spec gets the new one.
        newSpec.id = ((UUID) primary).toString();
        return builder;
    }

    /**
     * Uses elapsedRealtime, which ignores wall-clock changes. For example, last at 1,000,000 ms
     * and now at 2,500,000 ms gives 1,500,000, not above 1,800,000, so the call returns. This
     * method never updates the counter; it passes now to the callback.
     */
    public synchronized void reportUsageMetric(int eventCode, int dRes, long startMillis, long endMillis) {
        long now = SystemClock.elapsedRealtime();
        // Report at most once every 30 minutes.
        if (((AtomicLong) tertiary).get() != -1 && now - ((AtomicLong) tertiary).get() <= 1800000) {
            return;
        }
        TaskResult result = ((ApiClient) secondary).send(new Batch(0, Arrays.asList(new Event(36301, eventCode, 0, startMillis, endMillis, null, null, 0, dRes))));
        result.addListener(TaskExecutors.IMMEDIATE, new ReportCallback(this, now, 0));
    }

    @Override
    public String toString() {
        switch (kind) {
            case 14:
                StringBuilder sb = new StringBuilder(32);

                sb.append((String) primary);
                sb.append('{');

                String noun = "";
                for (ClickAction node = (ClickAction) ((ClickAction) secondary).next; node != null; node = (ClickAction) node.next) {
                    Object obj = node.value;
                    sb.append(noun);
                    if (obj != null && obj.getClass().isArray()) {
                        // Wrapping the array in a one-element array lets deepToString handle
                        // primitive arrays too. The outer brackets are then cut off, so an int
                        // array of 1 and 2 prints as [1, 2].
                        String text = Arrays.deepToString(new Object[]{obj});
                        sb.append(text, 1, text.length() - 1);
                    } else {
                        sb.append(obj);
                    }

                    noun = ", ";
                }
                sb.append('}');

                return sb.toString();
        }
        return super.toString();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                Buffer lambda = new Buffer(24);
                ConfigKeys uptimePropertyResolver = new ConfigKeys(24);
                EventRepository storage = (EventRepository) ((Provider) primary).get();
                EventUploader uploader = (EventUploader) ((Provider) secondary).get();
                Cleaner worker = (Cleaner) ((Provider) tertiary).get();
                return new TransportRuntime(lambda, uptimePropertyResolver, storage, uploader, worker);
        }
        Context context = (Context) ((Provider) primary).get();
        EventRepository eventDatabase = (EventRepository) ((Provider) secondary).get();
        SchedulerConfig schedulerConfig = (SchedulerConfig) ((Provider) tertiary).get();
        return new EventScheduler(context, eventDatabase, schedulerConfig);
    }
}
