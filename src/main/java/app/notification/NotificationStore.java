/*
 * Provides static helpers over a notification SQLite database and over files in storage, plus
 * instance callbacks whose behavior depends on the type field. Each database helper gets a fresh
 * writable handle from getDatabase and does its work inside a transaction. In finally, it ends the
 * transaction and closes the handle, so no connection outlives a call. Package names are rows in
 * TablePakname, while other tables are named by a caller-given string with its dots removed and
 * are read by column position. The instance methods return a value chosen by type in supply,
 * delegate to f_2, compare two numbers in e, or build executors.
 */
package app.notification;

import A2.c_2;
import A2.d;
import A2.e_2;
import A2.f_2;

import app.background.SuffixFilter;
import app.crash.CrashReporter;
import app.executor.QueuedExecutor;
import app.files.FileEntry;
import app.filters.Filters;
import app.firebase.Config;
import app.firebase.ConfigHolder;
import app.firebase.Defaults;
import app.firebase.EmptyComponent;
import app.firebase.Supplier;
import app.firebase.Validation;
import app.firebase.ValueProvider;
import app.flags.FlagRegistry;
import app.jobs.Job;
import app.holders.AppDetails;
import app.tasks.Task;
import text.Strings;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.DocumentsContract;

import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.K2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L2_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;

import quavotro.unseen.hidelastseen.managers.ContextManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NotificationStore implements Job, c_2, e_2, Task, ValueProvider, Supplier {
    /**
     * Shared by all instances. Only the no-argument constructor creates it, lazily, and nothing
     * here shuts it down. The int constructor leaves it untouched, so it can still be null after
     * that path.
     */
    public static ExecutorService executor;
    /**
     * Selects the branch taken in supply. The no-argument constructor sets 0, which has no case of
     * its own and falls to the default branch.
     */
    public final int type;

    public NotificationStore() {
        type = 0;
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public NotificationStore(int type) {
        this.type = type;
    }

    /**
     * Negates a comparison of the name's last six characters with ".class", with true passed as
     * the last argument. So "Main.class" gives false and "notes.txt" gives true.
     */
    public static final boolean isNotClassFile(FileEntry fileEntry) {
        FileEntry classFilter = Filters.classFilter;
        String path = fileEntry.getName();
        return !Strings.regionMatches(path.length() - ".class".length(), 0, ".class".length(), path, ".class", true);
    }

    /**
     * Skips the close when the handle is already closed, so a second call does nothing.
     */
    public static void closeDatabase(SQLiteDatabase db) {
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Removes every row of the table named by the argument with its dots stripped; for example,
     * "com.example.app" becomes comexampleapp. The delete is committed only if it returns
     * normally, and the handle is closed either way.
     */
    public static void DeleteAll(String table){
        SQLiteDatabase db = getDatabase();
        table = table.replace(".", "");

        db.beginTransaction();
        try {
            db.delete(table, null, null);
            db.setTransactionSuccessful();

        }

        finally {
            db.endTransaction();
            closeDatabase(db);
        }
    }

    /**
     * Deletes one row per entry of ids, matching the ID column against String.valueOf of each
     * entry. All deletes share one transaction, so an exception partway through leaves none of
     * them committed. An empty list commits nothing.
     */
    public static void deleteDataRow(String table, ArrayList ids){
        SQLiteDatabase db = getDatabase();
        table = table.replace(".", "");
        db.beginTransaction();
        try {
            for (int i = 0; i < ids.size() ; i++) {
                db.delete(table, "ID = ?", new String[]{String.valueOf(ids.get(i))});
            }
            db.setTransactionSuccessful();

        }

        finally {
            db.endTransaction();
            closeDatabase(db);
        }
    }

    /**
     * The name is used as given, without stripping dots, because it is matched against values in
     * the PACKNAME column rather than used as a table name.
     */
    public static void deletePackage(String pakageName){
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            db.delete("TablePakname", "PACKNAME = ?", new String[]{pakageName});
            db.setTransactionSuccessful();

        }

        finally {
            db.endTransaction();
            closeDatabase(db);
        }
    }

    /**
     * Returns the PACKNAME values after the first five rows the query yields. With eight rows
     * stored the result holds three; with five or fewer it is empty.
     */
    public static ArrayList getOffsetPackageName(){
        ArrayList<String> dataList = new ArrayList<>();
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            // SQLite needs a LIMIT before OFFSET, so this limit admits up to 999999 rows after the
            // five skipped ones.
            cursor = db.rawQuery("SELECT  * FROM TablePakname LIMIT 999999 OFFSET 5",null);
            if (cursor.moveToFirst()) {
                do {
                    dataList.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            db.setTransactionSuccessful();
        }

        finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
            closeDatabase(db);
        }
        return dataList;
    }

    /**
     * Counts by loading every row of the dot-stripped table and reading the cursor's size. An
     * empty table gives 0.
     */
    public static int countRows(String table){
        int count = 0;
        table = table.replace(".", "");
        String countQuery = "SELECT * FROM " + table;
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(countQuery,null);
            count = cursor.getCount();
            db.setTransactionSuccessful();
        }

        finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
            closeDatabase(db);
        }


        return count;


    }
    /**
     * Counts rows whose ISREAD column equals 0, passed as the string "0" through the selection
     * argument. Rows with any other value are not counted.
     */
    public static int countUnreadRows(String table){
        table = table.replace(".", "");
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        int count = 0;
        Cursor cs = null;
        try {
                cs = db.query(table, new String[]{"ISREAD"}, "ISREAD=?", new String[]{String.valueOf(0)}, null, null, null, null);
                count = cs.getCount();
                db.setTransactionSuccessful();
            }

        finally {
            if (cs != null) {
                cs.close();
            }
            db.endTransaction();
            closeDatabase(db);
        }
        return count;
    }
    /**
     * Lists every PACKNAME value in the order the query yields them. An empty table gives an empty
     * list.
     */
    public static ArrayList getAllPackageNames(){
        ArrayList<String> dataList = new ArrayList<>();
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT  * FROM TablePakname",null);
            if (cursor.moveToFirst()) {
                do {
                    dataList.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            db.setTransactionSuccessful();
        }

        finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
            closeDatabase(db);
        }
        return dataList;
    }



    /**
     * Reads only the row with the highest ID. On an empty table or a read failure, the returned
     * object keeps whatever fields were set before, so callers always get a non-null AppDetails.
     */
    public static AppDetails getTopListData(String pakageName){
        AppDetails appDetails = new AppDetails();
        pakageName = pakageName.replace(".", "");
        String countQuery = "SELECT * FROM " + pakageName + " ORDER BY ID DESC LIMIT 1";
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(countQuery,null);
            if (cursor.moveToFirst()) {
                // The columns are read by position: ID, sender, text, time, icon, read. A read
                // failure is reported, and the fields already set are kept.
                try {
                    appDetails.id = cursor.getInt(0);
                    appDetails.sender = cursor.getString(1);
                    appDetails.text = cursor.getString(2);
                    appDetails.time = cursor.getLong(3);
                    appDetails.icon = cursor.getBlob(4);
                    appDetails.read = cursor.getInt(5);
                }catch (Exception e){
                    CrashReporter.getInstance().recordException(e);
                }


            }
            db.setTransactionSuccessful();
        }

        finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
            closeDatabase(db);
        }


        return appDetails;


    }

    /**
     * The SQLite form "LIMIT a, b" means skip a rows and return at most b. So end is a count, not
     * an end index: start 20 with end 10 returns rows 21 to 30.
     */
    public static ArrayList getPaggedList(int start, int end, String db_packageName){
        ArrayList<AppDetails> dataList = new ArrayList<>();
        db_packageName = db_packageName.replace(".", "");
        String selectAll = "SELECT * FROM " + db_packageName+" LIMIT "+start+", "+end;
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectAll, null);
            if (cursor.moveToFirst()) {
                do {
                    AppDetails appDetails = new AppDetails();
                    // Uses the same positional column layout as getTopListData, but with no local
                    // catch. A failed read leaves the transaction unmarked, and the exception
                    // reaches the caller after the handle is closed.
                    appDetails.id = cursor.getInt(0);
                    appDetails.sender = cursor.getString(1);
                    appDetails.text = cursor.getString(2);
                    appDetails.time = cursor.getLong(3);
                    appDetails.icon = cursor.getBlob(4);
                    appDetails.read = cursor.getInt(5);
                    dataList.add(appDetails);

                } while (cursor.moveToNext());

            }
            db.setTransactionSuccessful();
        }

        finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
            closeDatabase(db);
        }


        return dataList;


    }
    /**
     * path is appended to the external storage directory as a string, so it needs its own leading
     * separator. Returns null when the directory is missing or cannot be listed. Otherwise it
     * returns the files passed by SuffixFilter, sorted in reverse of File's natural order, which
     * compares path names.
     */
    public static File[] listFilesWithExtensions(String path, String[] extensions) {
        File file = new File(Environment.getExternalStorageDirectory() + path);
        File[] allFiles = (file.exists() && file.isDirectory()) ? file.listFiles(new SuffixFilter(0, extensions)) : null;
        if(allFiles != null){
            Arrays.sort(allFiles, Collections.reverseOrder());
        }
        return allFiles;
    }
    /**
     * path must be a document tree URI string. Its child documents are queried for their id and
     * display name, and each one whose name matches an extension is turned into a document URI.
     */
    public static ArrayList listDocumentsWithExtensions(Context mContext, String path, String[] extensions) {
        ArrayList<Uri> allFiles = new ArrayList<>();
        try {
            ContentResolver resolver = mContext.getContentResolver();
            Uri tree = DocumentsContract.buildChildDocumentsUriUsingTree(Uri.parse(path),DocumentsContract.getTreeDocumentId(Uri.parse(path)));
            Cursor cursor = resolver.query(tree, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String fileName = cursor.getString(1);
                    // Names are lowercased before the suffix test, so extensions must be given in
                    // lower case. The break adds each document at most once, even when several
                    // extensions match.
                    for (String extension : extensions) {
                        if (fileName.toLowerCase().endsWith(extension)) {
                            String documentId = cursor.getString(0);
                            Uri fileUri = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(path), documentId);
                            allFiles.add(fileUri);
                            break;
                        }
                    }
                }
                // From bottom to top
                Collections.reverse(allFiles);
                cursor.close();
            }
        }catch (Exception e){
            CrashReporter.getInstance().recordException(e);
        }
        return allFiles;
    }

    /**
     * Builds a new helper on each call and asks it for a writable handle, which the caller then
     * owns and must close. ContextManager.instance must already be set. Opening with version 2
     * runs onUpgrade on an older database, which empties TablePakname.
     */
    public static synchronized SQLiteDatabase getDatabase(){

        NotificationDbHelper notificationDbHelper = new NotificationDbHelper(ContextManager.instance.getApplicationContext(), "NotificationReaderDB", null, 2);
        return notificationDbHelper.getWritableDatabase();
    }
    /**
     * Vibrates for 40 milliseconds when the service is available; otherwise it does nothing.
     */
    public static void vibrate(){
        Vibrator v = (Vibrator) ContextManager.instance.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            v.vibrate(40);
        }
    }

    /**
     * Ignores the value; nothing is stored.
     */
    @Override
    public void accept(Object o) {
        // Nothing to do.
    }

    @Override
    public Object supply() {
        // Before reading its value, each branch reads FlagRegistry.all and a static field of the
        // holder class, which initializes those classes if needed. Cases 23 and 25 skip the
        // FlagRegistry read.
        switch (this.type) {
            case 6:
                return new EmptyComponent();
            // The check on the default config runs before the holder wrapping it is built.
            case 7: {
                Config config = Defaults.config;
                Validation.check(config);
                return new ConfigHolder(config);
            }
            case 11: {
                List flags = FlagRegistry.all;
                i3 flagSource = (i3) h3_2.w.v.v;
                return (Boolean) j3_2.b.b();
            }
            case 12: {
                List flags = FlagRegistry.all;
                i3 flagSource = (i3) h3_2.w.v.v;
                return (Boolean) j3_2.c.b();
            }
            case 13: {
                List flags = FlagRegistry.all;
                k4_2 flagSource = (k4_2) j4_2.w.v.v;
                return (Boolean) l4_2.a.b();
            }
            case 14: {
                List flags = FlagRegistry.all;
                f3_2 flagSource = (f3_2) e3_2.w.v.v;
                return (Boolean) g3_2.b.b();
            }
            case 15: {
                List flags = FlagRegistry.all;
                a4_2.w.get();
                return (Boolean) c4_2.g.b();
            }
            case 16: {
                List flags = FlagRegistry.all;
                a4_2.w.get();
                return (Boolean) c4_2.h.b();
            }
            case 17: {
                List flags = FlagRegistry.all;
                a4_2.w.get();
                return (Boolean) c4_2.d.b();
            }
            case 18: {
                List flags = FlagRegistry.all;
                K2 flagSource = (K2) J2_2.w.v.v;
                return (Boolean) L2_2.a.b();
            }
            case 19: {
                List flags = FlagRegistry.all;
                I3_2.w.get();
                return (Boolean) K3_2.a.b();
            }
            case 20: {
                List flags = FlagRegistry.all;
                S2_2.w.get();
                // The Long value is narrowed with a plain cast, so values outside the int range
                // wrap instead of failing. The same applies in cases 24, 26 and 27.
                return (int) ((Long) U2_2.k0.b()).longValue();
            }
            case 21: {
                List flags = FlagRegistry.all;
                I3_2.w.get();
                return (Boolean) K3_2.c.b();
            }
            case 22: {
                List flags = FlagRegistry.all;
                P3_2 flagSource = (P3_2) O3_2.w.v.v;
                return (Boolean) Q3_2.a.b();
            }
            case 23: {
                Z2_2 flagSource = (Z2_2) Y2_2.w.v.v;
                return (Boolean) a3_2.a.b();
            }
            case 24: {
                List flags = FlagRegistry.all;
                S2_2.w.get();
                return (int) ((Long) U2_2.i0.b()).longValue();
            }
            case 25: {
                x3_2 flagSource = (x3_2) w3_2.w.v.v;
                return (Boolean) y3_2.a.b();
            }
            case 26: {
                List flags = FlagRegistry.all;
                S2_2.w.get();
                return (int) ((Long) U2_2.h0.b()).longValue();
            }
            case 27: {
                List flags = FlagRegistry.all;
                S2_2.w.get();
                return (int) ((Long) U2_2.p.b()).longValue();
            }
            case 28: {
                List flags = FlagRegistry.all;
                S2_2.w.get();
                return (String) U2_2.J.b();
            }
            // Reached for type 0 from the no-argument constructor and for every type not listed
            // above. It returns a Long, unlike the int or Boolean of most other cases.
            default: {
                List flags = FlagRegistry.all;
                S2_2.w.get();
                return (Long) U2_2.Q.b();
            }
        }
    }

    @Override
    public int c(Context context, String moduleId) {
        return f_2.a(context, moduleId);
    }

    /**
     * Passes straight through to f_2.d. In e, it is called with the flag set when field a is 0.
     */
    @Override
    public int d(Context context, String moduleId, boolean noLocalVersion) {
        return f_2.d(context, moduleId, noLocalVersion);
    }

    /**
     * Compares the local and the remote version: 0 when neither exists, -1 when the local one is
     * at least as new, 1 otherwise.
     */
    @Override
    public d e(Context context, String moduleId, c_2 versions) {
        // Worked cases: a 0 and b 0 give c 0; a 5 and b 5 give -1, since a tie goes to a; a 3 and
        // b 5 give 1; a 0 and b 2 give 1.
        d selection = new d();
        selection.a = versions.c(context, moduleId);
        selection.b = versions.d(context, moduleId, selection.a == 0);
        if (selection.a == 0 && selection.b == 0) {
            selection.c = 0;
        } else if (selection.a >= selection.b) {
            selection.c = -1;
        } else {
            selection.c = 1;
        }
        return selection;
    }

    @Override
    public Object get() {
        // Each call wraps a new single-thread executor rather than the shared static one, so tasks
        // from different calls can run at the same time.
        return new QueuedExecutor(Executors.newSingleThreadExecutor(), 0);
    }

}
