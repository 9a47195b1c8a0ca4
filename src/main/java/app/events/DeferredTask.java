/*
 * Runs one deferred step whose generic fields are read according to kind. Kind 0 treats source as
 * an EventUploader, data as a TransportRequest, attempt as the attempt number and completion as a
 * Runnable. It runs a store action under the uploader's guard, then either uploads now or, with no
 * connected network, queues a retry, and it runs completion afterwards. Every other kind treats
 * source as a GalleryActivity and completion as a ScreenBinding, builds a MediaGridAdapter from
 * data and installs it in the screen's RecyclerView.
 */
package app.events;

import app.apps.MediaGridAdapter;
import app.databinding.ScreenBinding;
import app.jobs.StoreAction;
import app.storage.EventRepository;
import app.storage.SqlEventRepository;
import app.sync.GuardException;
import app.sync.GuardedRunner;

import app.transport.TransportRequest;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import quavotro.unseen.hidelastseen.ui.activities.GalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object source;
    public final Object data;
    public final int attempt;
    public final Object completion;

    public DeferredTask(Object source, Object data, int attempt, Object completion, int kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
        this.attempt = attempt;
        this.completion = completion;
    }

    @Override
    public final void run() {
        Object payload = this.data;
        final int value = this.attempt;
        Object callback = this.completion;
        Object origin = this.source;
        switch (this.kind) {
            case 0:
                EventUploader uploader = (EventUploader) origin;
                GuardedRunner guardRunner = uploader.guardRunner;
                // The finally clause runs completion on every exit from this block, including
                // exceptions that propagate out of it.
                try {
                    EventRepository repository = uploader.repository;
                    // A null repository throws NullPointerException here, and the catch below does
                    // not handle it, so no retry is scheduled, though completion still runs.
                    Objects.requireNonNull(repository);
                    StoreAction storeAction = new StoreAction(repository, 5);
                    ((SqlEventRepository) guardRunner).runGuarded(storeAction);
                    // The "connectivity" name is the ConnectivityManager service. A null active
                    // network, or one that is not connected, counts as offline.
                    NetworkInfo activeNetworkInfo =
                            ((ConnectivityManager)
                                            uploader.context.getSystemService(
                                                    "connectivity"))
                                    .getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.upload((TransportRequest) payload, value);
                    } else {
                        // When offline, the retry is queued under the guard with attempt plus one,
                        // so attempt 2 is rescheduled as attempt 3.
                        RetryTask retryTask =
                                new RetryTask(uploader, (TransportRequest) payload, value);
                        ((SqlEventRepository) guardRunner).runGuarded(retryTask);
                    }
                } catch (GuardException unused) {
                    // A GuardException from either guarded call skips the upload and schedules
                    // attempt plus one directly, outside the guard.
                    uploader.retryScheduler.schedule((TransportRequest) payload, value + 1, false);
                } finally {
                    ((Runnable) callback).run();
                }
                break;
            case 1:
                GalleryActivity galleryActivity = (GalleryActivity) origin;
                galleryActivity.galleryLoader =
                        new MediaGridAdapter(
                                galleryActivity, (ArrayList) payload, value, galleryActivity.gridManager);
                // Stable ids must be set before setAdapter, because RecyclerView.Adapter refuses
                // setHasStableIds once observers are registered.
                galleryActivity.galleryLoader.setHasStableIds(true);
                ((ScreenBinding) callback).recyclerView.setAdapter(galleryActivity.galleryLoader);
                if (galleryActivity.loadingHelper.w) {
                    galleryActivity.loadingHelper.a();
                }
                // The message view is removed when items exist. Otherwise show is called.
                if (galleryActivity.galleryLoader.getItemCount() > 0) {
                    ((FrameLayout) galleryActivity.galleryHolder.container).removeView(
                            (TextView) galleryActivity.galleryHolder.emptyText);
                } else {
                    galleryActivity.galleryHolder.show();
                }
                break;
            default:
                // Any kind other than 0 or 1 lands here and expects data to be a File array; the
                // remaining steps match case 1.
                GalleryActivity galleryActivity2 = (GalleryActivity) origin;
                galleryActivity2.galleryLoader =
                        new MediaGridAdapter(
                                galleryActivity2, (File[]) payload, value, galleryActivity2.gridManager);
                galleryActivity2.galleryLoader.setHasStableIds(true);
                ((ScreenBinding) callback).recyclerView.setAdapter(galleryActivity2.galleryLoader);
                if (galleryActivity2.loadingHelper.w) {
                    galleryActivity2.loadingHelper.a();
                }
                if (galleryActivity2.galleryLoader.getItemCount() > 0) {
                    ((FrameLayout) galleryActivity2.galleryHolder.container).removeView(
                            (TextView) galleryActivity2.galleryHolder.emptyText);
                } else {
                    galleryActivity2.galleryHolder.show();
                }
                break;
        }
    }
}
