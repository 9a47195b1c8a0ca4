/*
 * Mutable holder of one captured notification: its package, title, text, post time and icon, all
 * public.
 */
package app.model;

import android.graphics.Bitmap;

/**
 * A captured message waiting in NotificationHelper.pending to be saved.
 */
public final class NotificationItem {
    public String packageName;
    public String title;
    public String message;
    public long postTime;
    public Bitmap icon;
}
