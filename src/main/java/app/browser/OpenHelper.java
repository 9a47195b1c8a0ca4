package app.browser;

import java.io.Closeable;

import android.database.sqlite.SQLiteDatabase;

/**
 * A Closeable: close it when the database is no longer needed.
 */
public interface OpenHelper extends Closeable {
    SQLiteDatabase getWritableDatabase();
    /* Sets whether write-ahead logging should be used. */
    void setWriteAheadLoggingEnabled(boolean enabled);
}
