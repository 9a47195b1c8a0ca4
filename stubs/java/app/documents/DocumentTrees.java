package app.documents;

import android.content.Intent;
import android.os.storage.StorageVolume;

/**
 * Stand-in for the outlined StorageVolume.createOpenDocumentTreeIntent call (API 29): the picker
 * intent that starts at a volume.
 */
public final class DocumentTrees {
    private DocumentTrees() {}

    public static Intent createOpenTreeIntent(StorageVolume volume) {
        return volume.createOpenDocumentTreeIntent();
    }
}
