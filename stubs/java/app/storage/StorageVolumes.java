/*
 * Calls the platform method directly, which requires API 24.
 */
package app.storage;

import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

/**
 * Stand-in for the outlined StorageManager.getPrimaryStorageVolume call (API 24).
 */
public final class StorageVolumes {
    private StorageVolumes() {}

    public static StorageVolume getPrimaryVolume(StorageManager storageManager) {
        return storageManager.getPrimaryStorageVolume();
    }
}
