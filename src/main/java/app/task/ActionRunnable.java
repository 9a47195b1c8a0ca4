/*
 * Bundles many unrelated deferred actions into one Runnable: each instance carries a kind number
 * and two untyped slots, and run() switches on kind, casts target and payload to the types that
 * branch expects, and performs a single action. The actions include delivering a font, starting
 * the ads SDK once stored consent allows it, launching a billing flow or consuming a purchase,
 * finishing a scheduled job, completing futures and task sources, refreshing app and chat lists,
 * searching stored messages, reporting a caught exception, flushing queued reports, chaining a
 * serial executor and scheduling a profile write. Callers must pair each kind with the matching
 * target and payload types, because a mismatch only surfaces as a ClassCastException when run()
 * executes. Through confirm() the same object also serves as a dialog's confirm action.
 */
package app.task;

import androidx.core.content.res.ResourcesCompat;

import consent.ConsentState;
import consent.ConsentStore;

import L2.Y0_2;

import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler;

import W1.D0_2;
import W1.E0_2;
import W1.F0_2;
import W1.T0_2;

import app.apps.AppListAdapter;
import app.apps.WatchedAppListAdapter;
import app.apps.MessageListAdapter;
import app.apps.MessageLoadTask;
import app.apps.MessageUpdateTask;

import app.background.tasks.BillingListener;

import app.deferred.EventSource;
import app.deferred.EventSubscriber;

import callbacks.Callback;
import core.ValueHolder;

import app.core.ComponentHolder;

import app.dialog.ActionCallback;
import app.dialog.ChatOptionsDialog;

import app.handlers.ActivityHolder;
import app.handlers.AppListRunnable;
import app.handlers.MainActionRunnable;

import app.holders.AppDetails;

import app.notification.NotificationStore;

import app.tasks.TaskSource;

import app.actions.ConfirmAction;

import app.ads.config.RequestConfig;
import app.ads.internal.AdsExecutors;
import app.adsclient.ClientLogger;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.utils.SerialExecutor;

import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Oa;
import com.google.android.gms.internal.ads.m8;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.firebase.components.LazySet;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.concurrent.CustomThreadFactory;
import com.google.firebase.concurrent.DelegatingScheduledFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.send.ReportQueue;

import quavotro.unseen.hidelastseen.inappbilling.BillingManager;
import quavotro.unseen.hidelastseen.managers.ContextManager;
import quavotro.unseen.hidelastseen.ui.activities.AllAppsListActivity;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;
import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;
import quavotro.unseen.hidelastseen.ui.activities.SettingActivity;

import j$.lang.Iterable$_EL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * An immutable action record: kind picks the branch in run(), and target and payload hold that
 * branch's operands, typed as Object so one class can carry every action.
 */
public final class ActionRunnable implements Runnable, ActionCallback {
    /**
     * Branch selector for run(); values 0 to 22 and 24 have their own cases, and every other
     * value, 23 included, falls to the default profile-installer branch.
     */
    public final int kind;
    /**
     * Receiver of the action in most branches, for example the callback, activity, adapter or
     * executor that the branch casts it to.
     */
    public final Object target;
    /**
     * Argument for the action, such as a Typeface, product details, a purchase token, a search
     * string or an exception; some branches ignore it.
     */
    public final Object payload;

    /**
     * Fixes kind to 18, so an instance built this way always takes the crash-reporting branch with
     * the exception as payload.
     */
    public ActionRunnable(app.reporting.CrashCore target, Exception payload) {
        kind = 18;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.payload = payload;
    }

    /**
     * General constructor; the caller is responsible for choosing target and payload types that
     * match what the case for kind casts them to.
     */
    public ActionRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Supplies the provider a single time. The call is accepted only while b still holds the
     * sentinel OptionalProvider.EMPTY_PROVIDER, so a second call throws IllegalStateException.
     */
    private final void provideOnce() {
        OptionalProvider optionalProvider = (OptionalProvider) this.target;
        EventSubscriber provider = (EventSubscriber) this.payload;
        // The check reads b outside the lock, so only the swap below is done under
        // synchronization.
        if (optionalProvider.b != OptionalProvider.EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        EventSource handler;
        // The stored handler is taken out of a and the provider is stored in b in one locked step,
        // so a concurrent reader never sees one field updated without the other.
        synchronized (optionalProvider) {
            handler = optionalProvider.a;
            optionalProvider.a = null;
            optionalProvider.b = provider;
        }
        // subscribe runs after the lock is released, so the handler's work happens without holding
        // the provider's monitor.
        handler.subscribe(provider);
    }
    /**
     * Under the LazySet lock, the provider is kept in a while b is null; once b exists,
     * provider.get() is called right away and its value is added to b instead.
     */
    private final void addResult() {
        LazySet lazySet = (LazySet) this.target;
        EventSubscriber provider = (EventSubscriber) this.payload;
        synchronized (lazySet) {
            if (lazySet.b == null) {
                lazySet.a.add(provider);
            } else {
                lazySet.b.add(provider.get());
            }
        }
    }
    /**
     * As a dialog's confirm action, the runnable runs at once.
     */
    @Override
    public final void confirm() {
        run();
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.kind) {
            
            // Hands the payload Typeface to the waiting font callback.
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;

            case 1: {
                // Starts the ads SDK only when the stored consent allows it.
                ComponentHolder holder = (ComponentHolder) this.target;
                ActivityHolder activityHolder = (ActivityHolder) this.payload;
                ConsentState consentInformation = (ConsentState) holder.tertiary;
                // A null consent object skips the whole block and ends at the adsEnabled = false
                // line after it.
                if (consentInformation != null) {
                    ConsentStore consentStore = consentInformation.store;
                    // When the is_pub_misconfigured preference is true the status check is skipped
                    // and ads are enabled anyway.
                    if (!consentStore.b.getBoolean("is_pub_misconfigured", false)) {
                        int consentStatus;
                        // If a() returns false the status is treated as 0, which fails the check
                        // below and disables ads.
                        if (!consentInformation.a()) {
                            consentStatus = 0;
                        } else {
                            consentStatus = consentStore.b.getInt("consent_status", 0);
                        }

                        // Only stored statuses 1 and 3 let startup continue; any other value,
                        // including the default 0, sets adsEnabled to false and stops here.
                        if (consentStatus != 1 && consentStatus != 3) {
                            ComponentHolder.adsEnabled = false;
                            return;
                        }
                    }

                    ComponentHolder.adsEnabled = true;
                    Context applicationContext = ContextManager.instance.getApplicationContext();
                    F0_2 adsSettings = F0_2.e();
                    Object obj = adsSettings.a_2;
                    // Under the settings lock there are three outcomes: if c is set the holder is
                    // only queued in b, if d is set d() is called and MainActionRunnable variant 1
                    // is posted to the UI thread, otherwise c is set, the holder is queued and
                    // startup proceeds.
                    synchronized (obj) {
                        if (adsSettings.c) {
                            if (activityHolder != null) {
                                adsSettings.b.add(activityHolder);
                            }
                            return;
                        }
                        if (adsSettings.d) {
                            if (activityHolder != null) {
                                adsSettings.d();
                                boolean isActive = MainActivity.active;
                                MainActivity mainActivity = activityHolder.activity;
                                mainActivity.runOnUiThread(new MainActionRunnable(mainActivity, 1));
                            }
                            return;
                        }
                        adsSettings.c = true;
                        if (activityHolder != null) adsSettings.b.add(activityHolder);
                    }
                    // This check happens after c has already been set inside the lock above.
                    if (applicationContext == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    Object obj2 = adsSettings.e;
                    synchronized (obj2) {
                        try {
                            // A RemoteException from any of these calls is caught and dropped, so
                            // the later thread-selection steps still run.
                            adsSettings.c(applicationContext);
                            adsSettings.f.Q0(new E0_2(adsSettings, 0));
                            adsSettings.f.x3(new Oa());
                            RequestConfig requestConfig = adsSettings.g;
                            // The T0_2 request configuration is sent only when childDirectedTag or
                            // underAgeTag differs from -1.
                            if (requestConfig.childDirectedTag != -1 || requestConfig.underAgeTag != -1) {
                                adsSettings.f.O0(new T0_2(requestConfig));
                            }
                        } catch (RemoteException unused) {}
                        M7.a(applicationContext);
                        // The first flag that is true together with the M7.Wa check decides the
                        // thread: m8.a sends D0_2 variant 0 to BACKGROUND, m8.b sends variant 1 to
                        // ALTERNATE_BACKGROUND, and if neither applies b() runs on the calling
                        // thread.
                        if (((Boolean) m8.a.s()).booleanValue()) {
                            I7 i8 = M7.Wa;
                            if (((Boolean) W1.r_2.d.c.a(i8)).booleanValue()) {
                                ClientLogger.debug("Initializing on bg thread");
                                Executor executor2 = AdsExecutors.BACKGROUND;
                                executor2.execute(new D0_2(adsSettings, applicationContext, 0));
                                return;
                            }
                        }
                        if (((Boolean) m8.b.s()).booleanValue()) {
                            I7 i7 = M7.Wa;
                            if (((Boolean) W1.r_2.d.c.a(i7)).booleanValue()) {
                                Executor executor = AdsExecutors.ALTERNATE_BACKGROUND;
                                executor.execute(new D0_2(adsSettings, applicationContext, 1));
                                return;
                            }
                        }
                        ClientLogger.debug("Initializing on calling thread");
                        adsSettings.b(applicationContext);
                        return;
                    }
                }
                // Reached only when consent is null.
                ComponentHolder.adsEnabled = false;
                return;
            }

            case 2: {
                int status = BillingManager.ZERO;
                BillingManager manager = (BillingManager) this.target;
                manager.getClass();
                // The builder collects the product in w and its offer token in x before both are
                // checked below.
                C2.j_2 paramsBuilder = new C2.j_2(24, false);
                app.media.MediaItem productDetails = (app.media.MediaItem) this.payload;
                paramsBuilder.w = productDetails;
                // The offer token is copied only when the offer and its token are both non-null.
                if (productDetails.getPricing() != null) {
                    productDetails.getPricing().getClass();
                    String str = productDetails.getPricing().offerToken;
                    if (str != null) {
                        paramsBuilder.x = str;
                    }
                }
                app.media.MediaItem details = (app.media.MediaItem) paramsBuilder.w;
                if (details == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                // When details.h is non-null an offer token must have been copied; without one,
                // construction stops with a NullPointerException.
                if (details.h != null && ((String) paramsBuilder.x) == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                b1.b_2 productParams = new b1.b_2(paramsBuilder);
                H3.b_2 emptyIterator = H3.d.w;
                Object[] elements = {productParams};
                v1_2.c(1, elements);
                // Wraps the single product params in an immutable list, which is then copied into
                // a mutable ArrayList for the checks and the flow parameters.
                H3.h_2 immutableList = H3.d.g(1, elements);
                ArrayList list = new ArrayList<>(immutableList);
                boolean isEmpty = list.isEmpty();
                if (isEmpty) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                // Each product params entry is passed to a b1.p_2 instance before the flow
                // parameters are built.
                Iterable$_EL.forEach(list, new b1.p_2());
                D0.b_2 flowParams = new D0.b_2(0);
                // v is true only when the first product's JSON has a non-empty packageName.
                flowParams.v = !isEmpty && !((b1.b_2) list.get(0)).a.b.optString("packageName").isEmpty();
                int hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : i;
                boolean isEmpty2 = TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && !isEmpty2) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // The flow parameters get a fresh Z3.a object, an empty list in y, and the product
                // list converted by B_2.l in x.
                flowParams.w = new Z3.a();
                flowParams.y = new ArrayList<>();
                flowParams.x = B_2.l(list);
                // Starts the purchase flow on the manager's activity with the assembled
                // parameters.
                manager.client.d(manager.activity, flowParams);
                // endOperation runs after the launch call returns.
                manager.endOperation();
                return;
            }

            case 3: {
                int status = BillingManager.ZERO;
                BillingManager manager = (BillingManager) this.target;
                manager.getClass();
                String str2 = (String) this.payload;
                // A null token is rejected here, before any consume request is built.
                if (str2 == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                D0.a consumeParams = new D0.a();
                consumeParams.v = str2;
                // The consume outcome is delivered to a new BillingListener for this manager, and
                // endOperation is called as soon as client.a returns.
                manager.client.a(consumeParams, new BillingListener(manager));
                manager.endOperation();
                return;
            }

            case 4: {
                int schedulerState = JobInfoSchedulerService.v;
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                // Passing false to jobFinished tells the JobScheduler that this job does not need
                // to be rescheduled.
                service.jobFinished((JobParameters) this.payload, false);
                return;
            }

            case 5:
                provideOnce();
                return;

            case 6:
                addResult();
                return;

            case 7: {
                // The priority and StrictMode policy are applied to the current thread before the
                // wrapped task runs, so the task executes with both settings; a null policy leaves
                // the existing one in place.
                CustomThreadFactory threadConfig = (CustomThreadFactory) this.target;
                int threadPriority = threadConfig.c;
                android.os.Process.setThreadPriority(threadPriority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                Runnable task = (Runnable) this.payload;
                task.run();
                return;
            }
                
            case 8: {
                Callable callable = (Callable) this.target;
                ValueHolder holder = (ValueHolder) this.payload;
                // The callable's return value is passed to k on the future held in holder.w; any
                // Exception it throws is passed to l instead, so one of the two is always called.
                AbstractResolvableFuture future = (DelegatingScheduledFuture) holder.w;
                try {
                    future.k(callable.call());
                    return;
                } catch (Exception e) {
                    future.l(e);
                    return;
                }
            }

            case 9: {
                AllAppsListActivity listActivity = (AllAppsListActivity) this.target;
                listActivity.notificationStore.getClass();
                // Loads the stored package names off the UI thread, builds the adapter from them
                // and the payload list, then posts AppListRunnable variant 1 so the UI thread can
                // install it.
                ArrayList packages = NotificationStore.getAllPackageNames();
                ArrayList arrayList = (ArrayList) this.payload;
                listActivity.appListAdapter = new AppListAdapter(listActivity, arrayList, packages);
                listActivity.runOnUiThread(new AppListRunnable(listActivity, 1));
                return;
            }

            case 10: {
                ChatActivity chatActivity = (ChatActivity) this.target;
                int height = chatActivity.binding.toolbar.getHeight();
                // The icon side is the toolbar height minus a quarter of it, using integer
                // division: a height of 56 gives 56 − 14 = 42 pixels.
                int height2 = chatActivity.binding.toolbar.getHeight() - (height / 4);
                Bitmap bitmap = chatActivity.appIcon;
                chatActivity.bitmapCodec.getClass();
                Bitmap bitmap2 = null;
                // With no icon, or a computed side of 0, the scaled bitmap stays null, so appIcon
                // becomes null and the drawable is built from a null bitmap.
                if (bitmap != null) {
                    if (height2 > 0 && height2 > 0) {
                        bitmap2 = Bitmap.createScaledBitmap(bitmap, height2, height2, true);
                    }
                }
                // appIcon is replaced by the scaled copy, so running this again scales the
                // already-scaled icon.
                chatActivity.appIcon = bitmap2;
                Resources resources = chatActivity.getResources();
                Bitmap bitmap3 = chatActivity.appIcon;
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap3);
                androidx.appcompat.app.ActionBar drawableTarget = (androidx.appcompat.app.ActionBar) this.payload;
                drawableTarget.setIcon(bitmapDrawable);
                return;
            }

            case 11: {
                WatchedAppListAdapter adapter = (WatchedAppListAdapter) this.target;
                adapter.getClass();
                RecyclerView recv = (RecyclerView) this.payload;
                // The check uses RecyclerView's isComputingLayout, because notifying items while a
                // layout pass is running is not allowed.
                boolean z2 = recv.isComputingLayout();
                ArrayList queue = adapter.changedPositions;
                // While a layout runs no item is notified this tick, but the queue is kept for a
                // retry.
                if (!z2) {
                    if (!queue.isEmpty()) {
                        int intValue = ((Integer) queue.get(0)).intValue();
                        adapter.notifyItemChanged(intValue);
                        queue.remove(0);
                    }
                }
                if (queue.isEmpty()) {
                    // An empty queue clears every pending callback on the handler, which ends the
                    // 250 ms polling loop until something posts it again.
                    adapter.handler.removeCallbacksAndMessages(null);
                } else {
                    Handler handler = adapter.handler;
                    Runnable task = adapter.changeNotifier;
                    handler.postDelayed(task, 250L);
                }
                return;
            }

            case 12: {
                ArrayList arrayList2;

                MessageListAdapter adapter2 = (MessageListAdapter) this.target;
                adapter2.getClass();

                String str3 = (String) this.payload;
                // An empty query does nothing; otherwise matching is case-insensitive because both
                // the query and the columns are lowercased.
                if (!str3.isEmpty()) {
                    String lowerCase = str3.toLowerCase();

                    ArrayList matches = adapter2.pendingItems;
                    String id = MessageListAdapter.chatId;
                    adapter2.store.getClass();
                    arrayList2 = new ArrayList();
                    SQLiteDatabase database = null;
                    Cursor cursor = null;

                    // The table name is the chat id with its dots removed, so an id such as a.b.c
                    // reads from table abc, and every row of that table is scanned.
                    String format = id.replace(".", "");
                    String searchQuery = "SELECT * FROM " + format;
                    database = NotificationStore.getDatabase();
                    database.beginTransaction();
                    try {
                        cursor = database.rawQuery(searchQuery, null);
                        if (cursor.moveToFirst()) {
                            do {
                                // A row matches when column 1 or column 2 contains the query; a
                                // null column reads as a single space, so only a query of one
                                // space can match it.
                                String app = cursor.getString(1);
                                String text = cursor.getString(2);
                                String lowerApp = (app != null) ? app.toLowerCase() : " ";
                                String lowerText = (text != null) ? text.toLowerCase(): " ";
                                if (lowerApp.contains(lowerCase) || lowerText.contains(lowerCase)) {
                                    // Matches are recorded as zero-based cursor positions in table
                                    // order, not as row IDs.
                                    int pos = cursor.getPosition();
                                    arrayList2.add(Integer.valueOf(pos));
                                }
                            } while (cursor.moveToNext());
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                        database.endTransaction();
                        NotificationStore.closeDatabase(database);
                    }

                    // New matches are appended to pendingItems, which is not cleared here.
                    matches.addAll(arrayList2);

                    Activity activity = adapter2.activity;
                    if (activity != null) {
                        // MessageLoadTask variant 3 is posted to the UI thread whether or not a
                        // match is then selected.
                        activity.runOnUiThread(new MessageLoadTask(adapter2, 3));
                    }

                    // mode counts back from the last match. With 5 matches and mode 2,
                    // the entry at index 3 is used.
                    if (adapter2.mode <= matches.size()) {
                        // Before the view jumps to a match, a refresh is scheduled and task 9
                        // runs, and searching and searchQuery record the active search.
                        adapter2.scheduleRefresh();
                        Executor executor3 = NotificationStore.executor;
                        Runnable task2 = new MessageLoadTask(adapter2, 9);
                        // Run here, not queued: its scroll to the end must reach the UI before
                        // the scroll to the match below.
                        task2.run();
                        adapter2.searching = true;
                        adapter2.searchQuery = lowerCase;
                        // userIndex is the table position of the chosen match, and listIndex is
                        // the position where the loaded window starts.
                        int userIndex = (Integer) matches.get(matches.size() - adapter2.mode);
                        int listIndex = adapter2.pendingPosition;
                        // If the loaded window starts past the match, older messages are loaded to
                        // cover the gap. For example, offset 40 and match 30 gives refreshItem(10)
                        // and scroll 0. Otherwise the scroll offset is the distance, so offset 10
                        // and match 30 gives 20.
                        if (listIndex > userIndex) {
                            adapter2.refreshItem(listIndex - userIndex);
                            // matchCount is reset to 0 here because the match becomes the top of
                            // the window once the older rows are loaded.
                            adapter2.matchCount = 0;
                        } else {
                            adapter2.matchCount = userIndex - listIndex;
                        }

                        if (activity != null) {
                            // MessageLoadTask variant 4 is posted to the UI thread after
                            // matchCount is set, so it sees the final offset.
                            activity.runOnUiThread(new MessageLoadTask(adapter2, 4));
                        }
                    }
                }
                return;
            }

            case 13: {
                MessageListAdapter adapter3 = (MessageListAdapter) this.target;
                // Loading is finished first, and only then is the chat's controller attached to
                // the RecyclerView.
                adapter3.finishLoading();
                Callback loader = (Callback) this.payload;
                ChatActivity chatActivity = (ChatActivity) loader.activity;
                chatActivity.binding.recyclerView.setAdapter(chatActivity.controller);

                RecyclerView recyclerView = chatActivity.binding.recyclerView;

                MessageListAdapter adapter5 = chatActivity.controller;
                // Scrolls to the first unread message, or to the last one.
                while (true) {
                    ArrayList messages = adapter5.items;
                    // If every message has read equal to 1, the index moves to the last message;
                    // read flags 1, 1, 0 give position 2, while an empty list leaves i at −1 for
                    // scrollToPosition.
                    if (i >= messages.size()) {
                        i = messages.size() - 1;
                        break;
                    }
                    if (((AppDetails) messages.get(i)).read != 1) {
                        break;
                    }
                    i++;
                }
                recyclerView.scrollToPosition(i); 
                // refreshEmptyView runs after the scroll, once the adapter holds its items.
                chatActivity.refreshEmptyView(); 
                return;
            }

            case 14: {
                ImageView imageView = (ImageView) this.target;
                BitmapDrawable drawable = (BitmapDrawable) this.payload;
                // Sets the payload drawable as the view's background, replacing any earlier one.
                imageView.setBackground(drawable);
                return;
            }

            case 15:
                ((app.launch.ViewIntentLauncher) this.target).open((String) this.payload);
                return;

            case 16: {
                ChatOptionsDialog chatOptionsDialog = (ChatOptionsDialog) ((ConfirmAction) this.target).dialog;
                ArrayList arrayList3 = (ArrayList) this.payload;
                chatOptionsDialog.cache.getClass();
                // Deletes the payload rows from the table named by the dialog title, then queues
                // MessageUpdateTask variant 4 with the dialog's mode on the store executor so the
                // adapter is updated after the deletion.
                NotificationStore.deleteDataRow(chatOptionsDialog.title, arrayList3);

                MessageListAdapter adapter6 = chatOptionsDialog.onSelected;
                adapter6.getClass();

                Executor executor = NotificationStore.executor;
                int index = chatOptionsDialog.mode;
                MessageUpdateTask updateTask = new MessageUpdateTask(adapter6, index, 4);
                executor.execute(updateTask);
                return;
            }

            case 17: {
                Boolean bool = Boolean.FALSE;
                CrashlyticsController controller = (CrashlyticsController) this.target;
                String str4 = (String) this.payload;
                // Calls the controller's c method with the payload string and Boolean.FALSE.
                controller.c(str4, bool);
                return;
            }

            case 18: {
                CrashlyticsController controller = ((app.reporting.CrashCore) this.target).controller;
                Thread thread = Thread.currentThread();
                controller.getClass();
                long currentMs = System.currentTimeMillis();
                CrashlyticsUncaughtExceptionHandler marker = controller.crashHandler;
                // Reporting is skipped when a crash handler exists and its e.get() returns true;
                // otherwise the event is timestamped in whole seconds, so 1,500,999 ms becomes
                // 1500.
                if (marker == null || !marker.e.get()) {
                    long seconds = currentMs / 1000;
                    String sessionId = controller.d();
                    // Without a current session id from d() nothing is reported and the exception
                    // is dropped.
                    if (sessionId != null) {
                        Map map2 = Collections.EMPTY_MAP;
                        EventMetadata eventData = new EventMetadata(sessionId, seconds, map2);
                        SessionReportingCoordinator reporter = controller.reportingCoordinator;
                        reporter.getClass();
                        Exception exc = (Exception) this.payload;
                        // The exception is recorded against the current thread as an event of type
                        // "error", with empty metadata and a false final flag.
                        reporter.h(exc, thread, "error", eventData, false);
                    }
                }
                return;
            }

            case 19: {
                CountDownLatch latch = (CountDownLatch) this.payload;
                ReportQueue reportQueue = (ReportQueue) this.target;
                reportQueue.getClass();

                try {
                    TransportImpl h2 = reportQueue.transport;
                    app.priority.EventPriority priority = app.priority.EventPriority.HIGHEST;
                    // The transport context is copied with HIGHEST priority before the upload is
                    // requested, so the flush is not ranked behind other queued events.
                    app.transport.TransportRequest eventContext = ((app.transport.TransportRequest) h2.transportContext).withPriority(priority);
                    app.transport.TransportRuntime.getInstance().uploader.upload(eventContext, 1);
                } catch (Exception e) {
                    // Failures are ignored; the latch is released either way.
                }
                // The countdown comes after the upload attempt, so a thread waiting on the latch
                // resumes only once that attempt has returned or failed.
                latch.countDown();
                return;
            }

            case 20: {
                Runnable task = (Runnable) this.payload;
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                serialExecutor.getClass();
                try {
                    task.run();
                } finally {
                    // scheduleNext() runs whether or not the task throws.
                    serialExecutor.scheduleNext();
                }
                return;
            }

            case 21: {
                Y0_2 receiver = (Y0_2) this.target;
                // Passes the payload Intent to the receiver's a method.
                receiver.a((Intent) this.payload);
                return;
            }

            case 22: {
                TaskSource taskSource = (TaskSource) this.payload;
                Callable valueLoader = (Callable) this.target;
                try {
                    // Whatever the callable returns, null included, becomes the task's result; an
                    // Exception it throws becomes the task's failure instead.
                    Object obj3 = valueLoader.call();
                    taskSource.setResult(obj3);
                    return;
                } catch (Exception e2) {
                    taskSource.setException(e2);
                    return;
                }
            }

            case 24: {
                // The premium button of the remove-old-messages dialog.
                SettingActivity settingActivity = (SettingActivity) this.target;
                // Opens the purchase screen from the settings activity.
                settingActivity.startActivity(new Intent(settingActivity, PurchaseActivity.class));
                return;
            }

            default: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                initializer.getClass();
                Handler handler;
                // From API 28 Handler.createAsync is used, whose messages are not held back by
                // synchronization barriers on the main looper; older versions fall back to a plain
                // main-thread Handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = Handler.createAsync(mainLooper);
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = new Handler(mainLooper);
                }
                Random random = new Random();
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 and the profile write
                // starts 5000 to 5999 ms after this runs.
                int nextInt = random.nextInt(Math.max(1000, 1));
                Context context = (Context) this.payload;
                Runnable delayedTask = () -> ProfileInstallerInitializer.writeInBackground(context);
                handler.postDelayed(delayedTask, 5000 + nextInt);
                return;
            }
        }
    }
}
