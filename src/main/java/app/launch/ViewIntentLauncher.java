/*
 * Fills a prepared view intent with the uri, adding a wildcard MIME type when the name's extension
 * is recognised, then starts it from the adapter's context.
 */
package app.launch;

import android.content.Intent;
import android.net.Uri;

import app.apps.MediaGridAdapter;

/**
 * Opens a gallery uri in an external viewer once its display name is known: images and videos get
 * their MIME type, anything else (or no name) is sent with the uri alone.
 */
public final class ViewIntentLauncher {
    public final MediaGridAdapter adapter;
    public final Intent intent;
    public final Uri uri;
    public final int kind;

    public ViewIntentLauncher(MediaGridAdapter adapter, Intent intent, Uri uri, int kind) {
        this.adapter = adapter;
        this.intent = intent;
        this.uri = uri;
        this.kind = kind;
    }

    public final void open(String displayName) {
        String name = displayName == null ? "" : displayName.toLowerCase();
        if (name.endsWith(".png") || name.endsWith(".jpeg") || name.endsWith(".jpg")) {
            this.intent.setDataAndType(this.uri, "image/*");
        } else if (name.endsWith(".mp4") || name.endsWith(".avi")) {
            this.intent.setDataAndType(this.uri, "video/*");
        } else {
            // setData on its own also clears any type set earlier, so the receiving app decides
            // from the uri alone.
            this.intent.setData(this.uri);
        }
        // Lets the viewer read the uri through this app's grant on the folder.
        this.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.adapter.context.startActivity(this.intent);
    }
}
