/*
 * Holds one of three jobs, fixed by the constructor that built it. Kind 0 scans gallery media and
 * posts a DeferredTask with the result to the UI thread. Kind 1 shows or hides a count badge. Kind
 * 2 passes count and payload on through the target's c field. count, target and payload mean
 * different things for each kind, so run casts them back to the types that constructor took.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.events.DeferredTask;
import app.notification.NotificationStore;
import app.databinding.ScreenBinding;

import quavotro.unseen.hidelastseen.ui.activities.GalleryActivity;

import java.util.Objects;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Runnable whose behaviour is fixed by the constructor used: gallery scan (0),
 * count badge update (1), or forwarding a value to the wrapped component (2).
 */
public final class TaskRunnable implements Runnable {

    /**
     * Set only by the constructors: 0 for the gallery scan, 1 for the badge and 2 for forwarding.
     */
    public final int    kind;
    /**
     * For kind 0 this is the width passed to DeferredTask, for kind 1 the badge number, and for
     * kind 2 the int passed on.
     */
    public final int    count;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int count, FrameLayout target, TextView payload) {
        this.kind   = 1;
        this.count = count;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.l_2 lVar, int i, Serializable serializable) {
        this.kind   = 2;
        this.target = lVar;
        this.count = i;
        this.payload = serializable;
    }

    public TaskRunnable(GalleryActivity galleryActivity, NotificationStore store, int width, ScreenBinding binding) {
        this.kind   = 0;
        this.target = galleryActivity;
        this.count = width;
        this.payload = binding;
    }

    @Override
    public void run() {
        switch (this.kind) {

            // ── Scan gallery files, then hand the result to the UI thread ──
            case 0:
                GalleryActivity galleryActivity = (GalleryActivity) this.target;
                String galleryType = galleryActivity.galleryType;
                Objects.requireNonNull(galleryActivity.sortHelper);
                // From API 30, status media are listed through the document URI saved under the
                // preference key. Every other gallery type, and status on older versions, lists
                // files under mediaPath instead. DeferredTask gets 1 with the document list and 2
                // with the file array.
                if (galleryType.equals("extra_gallery_type_status")
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SharedPreferences preferences = galleryActivity.preferences;
                    Objects.requireNonNull(galleryActivity.lock);
                    ArrayList listDocumentsWithExtensions =
                            NotificationStore.listDocumentsWithExtensions(
                                    galleryActivity,
                                    preferences.getString("D7zsZYOSvt", null),
                                    galleryActivity.mediaExtensions);
                    galleryActivity.runOnUiThread(new DeferredTask(
                            galleryActivity, listDocumentsWithExtensions,
                            this.count, (ScreenBinding) this.payload, 1));
                } else {
                    File[] listFilesWithExtensions =
                            NotificationStore.listFilesWithExtensions(
                                    galleryActivity.mediaPath,
                                    galleryActivity.mediaExtensions);
                    galleryActivity.runOnUiThread(new DeferredTask(
                            galleryActivity, listFilesWithExtensions,
                            this.count, (ScreenBinding) this.payload, 2));
                }
                break;

            // ── Update the count badge ────────────────────────────────────────
            case 1:
                int badgeCount  = this.count;
                FrameLayout frameLayout = (FrameLayout) this.target;
                // Zero or a negative count hides the badge, and INVISIBLE keeps its space in the
                // layout. From 1 to 99 the exact number is shown, and from 100 up "+99" appears,
                // so 42 shows "42" and 150 shows "+99".
                if (badgeCount > 0) {
                    frameLayout.setVisibility(View.VISIBLE);
                    TextView badgeText = (TextView) this.payload;
                    if (badgeCount < 100) {
                        badgeText.setText(String.valueOf(badgeCount));
                    } else {
                        badgeText.setText("+99");
                    }
                } else {
                    frameLayout.setVisibility(View.INVISIBLE);
                }
                break;

            // ── Forward the position and value to the wrapped component ───────
            default:
                ((w0.c_2) ((com.google.android.gms.internal.ads.l_2) this.target).c)
                        .c(this.count, (Serializable) this.payload);
                break;
        }
    }
}
