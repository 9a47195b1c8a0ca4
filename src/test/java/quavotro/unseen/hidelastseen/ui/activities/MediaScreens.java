package quavotro.unseen.hidelastseen.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StorageVolumeBuilder;

import app.notification.NotificationStore;
import quavotro.unseen.hidelastseen.R;

/**
 * What the gallery and voice-player tests share: the chat screen they are opened from, media files in
 * Robolectric's external storage, and the system's external storage documents provider that the
 * folder picker's tree uris are read through.
 */
final class MediaScreens {
    static final String AUTHORITY = "com.android.externalstorage.documents";

    /** The chat of a watched app: its table exists. */
    static ChatActivity chat(String pkg) {
        SQLiteDatabase db = NotificationStore.getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + pkg.replace(".", "") + " (ID INTEGER PRIMARY KEY NOT NULL,"
                + " NAME TEXT, MESSAGE TEXT, TIME INTEGER, ICON BLOB, ISREAD INTEGER)");
        NotificationStore.closeDatabase(db);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("extra_pack_name", pkg);
        intent.putExtra("extra_app_name", "Chat");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    static File media(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /** Mounts the primary volume that the picker starts at, and its documents provider. */
    static void mountDocuments() {
        Robolectric.setupContentProvider(Documents.class, AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "primary", Environment.getExternalStorageDirectory(), "Internal storage", Process.myUserHandle(),
                Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
    }

    static Uri tree(String path) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:" + path);
    }

    /** Confirms the chat's folder dialog; the picker is asked for a folder. */
    static ShadowActivity.IntentForResult picker(ChatActivity chat) {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        shadowOf(chat).getNextStartedActivity();
        return shadowOf(chat).getNextStartedActivityForResult();
    }

    /** The folder picker answers the chat's request with the folder the user chose. */
    static void pick(ChatActivity chat, int requestCode, Uri folder) {
        chat.onActivityResult(requestCode, Activity.RESULT_OK,
                new Intent().setData(folder).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** Screens load on a thread of their own and show the result on the main one, after a frame. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Document ids "primary:path" name the files under external storage. */
    public static class Documents extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String id = DocumentsContract.getDocumentId(uri);
            File file = new File(Environment.getExternalStorageDirectory(), id.substring("primary:".length()));
            boolean children = uri.getPath().endsWith("/children");
            File[] files = children ? file.listFiles() : new File[]{file};
            Arrays.sort(files);
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File each : files) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                row.add(Document.COLUMN_DOCUMENT_ID, children ? id + "/" + each.getName() : id);
                row.add(Document.COLUMN_DISPLAY_NAME, each.getName());
                row.add(Document.COLUMN_MIME_TYPE, each.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
