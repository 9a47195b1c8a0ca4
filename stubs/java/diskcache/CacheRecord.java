package diskcache;

import app.browser.CustomTabsLauncher;

import java.io.File;

/**
 * Stand-in for an entry of Glide's DiskLruCache: its files, whether a committed version can be
 * read, and the editor that is writing it.
 */
public final class CacheRecord {
    public final File[] files;
    public boolean readable;
    public CustomTabsLauncher currentEditor;

    public CacheRecord(File[] files) {
        this.files = files;
    }
}
