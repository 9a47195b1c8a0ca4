package diskcache;

import app.browser.CustomTabsLauncher;

import java.io.File;

/**
 * Stand-in for Glide's DiskLruCache as its editor uses it: the cache directory, the number of
 * files per entry, and ending an edit.
 */
public final class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * A successful edit makes the entry readable. An aborted one deletes the files it wrote into
     * an entry that was not readable yet.
     */
    public static synchronized void completeEdit(DiskCache cache, CustomTabsLauncher editor, boolean success) {
        CacheRecord record = (CacheRecord) editor.primary;
        if (record.currentEditor != editor) {
            throw new IllegalStateException();
        }
        if (success) {
            // No dirty-to-clean renames, journal or size here; the library also requires a new
            // entry to have written every file.
            record.readable = true;
        } else if (!record.readable) {
            boolean[] written = (boolean[]) editor.secondary;
            for (int i = 0; i < cache.valueCount; i++) {
                if (written[i]) {
                    record.files[i].delete();
                }
            }
        }
        record.currentEditor = null;
    }
}
