package app.task;

import androidx.core.content.res.ResourcesCompat;

import app.apps.ProgressCallback;

import app.core.ComponentHolder;

import app.notification.NotificationStore;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;

/**
 * Runs one of a few actions, selected by kind. argument means something different in each case:
 * the per-table row limit in case 1, the progress value in case 2, and the sheet state to settle at in
 * the default case.
 */
public final class TrimRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    public TrimRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.argument);
                return;

            case 1:
                ((NotificationStore) ((ComponentHolder) this.target).primary).getClass();
                ArrayList packages = NotificationStore.getAllPackageNames();
                // Deletes the first rows of every table that holds more than the allowed count.
                for (int i = 0; i < packages.size(); i++) {
                    String str = (String) packages.get(i);
                    int n = NotificationStore.countRows(str);
                    // Only tables holding more than argument rows are trimmed.
                    if (n > this.argument) {
                        String str2 = (String) packages.get(i);
                        SQLiteDatabase database = NotificationStore.getDatabase();
                        String format = str2.replace(".", "");
                        int maxCount = this.argument;
                        // For example, 120 rows with a limit of 100 deletes 20 rows.
                        int excess = n - maxCount;
                        database.beginTransaction();
                        try {
                            // The subquery has no ORDER BY, so the rows removed are the first ones
                            // SQLite returns for the table.
                            String str3 = "DELETE FROM " + format + " WHERE ID IN (SELECT ID FROM " + format + " LIMIT " + excess + ")";
                            database.execSQL(str3);
                            database.setTransactionSuccessful();
                        } finally {
                            // Each table gets its own open, transaction and close. The transaction
                            // ends and the database is closed even when the DELETE throws.
                            database.endTransaction();
                            NotificationStore.closeDatabase(database);
                        }
                    }
                }
                return;

            case 2:
                ((ProgressCallback) this.target).onProgress(this.argument);
                return;

            default:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View view = behavior.viewRef.get();
                // Nothing happens when viewRef yields no view.
                if (view != null) {
                    behavior.startSettling(view, this.argument, false);
                }
                return;
        }
    }
}
