package app.browser;

import java.io.Closeable;

import sqlite.Database;

/**
 * A Closeable: close it when the database is no longer needed.
 */
public interface OpenHelper extends Closeable {
    Database getWritableDatabase();
    /* Sets whether write-ahead logging should be used. */
    void setWriteAheadLoggingEnabled(boolean enabled);
}
