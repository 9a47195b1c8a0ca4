/*
 * Opens the SQLite database. The only schema it sets up is the TablePakname table, which has one
 * non-null PACKNAME text column.
 */
package app.notification;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NotificationDbHelper extends SQLiteOpenHelper {

    @Override
    public final void onCreate(SQLiteDatabase mDataBase) {
        mDataBase.execSQL("CREATE TABLE IF  NOT EXISTS TablePakname (PACKNAME TEXT NOT NULL);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so every stored package name is lost before the
        // table is recreated empty.
        db.execSQL("DROP TABLE IF EXISTS TablePakname");
        db.execSQL("CREATE TABLE IF  NOT EXISTS TablePakname (PACKNAME TEXT NOT NULL);");
    }

    public NotificationDbHelper(Context context, String name,
                         SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
