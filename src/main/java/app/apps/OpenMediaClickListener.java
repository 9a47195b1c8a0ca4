package app.apps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.compat.FileProvider;

import app.compat.ContentPathResolver;
import app.background.tasks.MultiTask;
import app.launch.ViewIntentLauncher;
import text.Strings;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class OpenMediaClickListener implements View.OnClickListener {
    /**
     * A Uri when kind is 0 and a File otherwise; both types implement Comparable.
     */
    public final Comparable target;
    public final MediaGridAdapter adapter;
    public final int kind;
    public OpenMediaClickListener(MediaGridAdapter mediaGridAdapter, Comparable comparable, int n) {
        this.kind = n;
        this.adapter = mediaGridAdapter;
        this.target = comparable;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                MediaGridAdapter mediaGridAdapter = this.adapter;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                File file = (File) this.target;
                // Lower-cased so that names such as PHOTO.JPG still match.
                String string = file.getName().isEmpty() ? "" : file.getName().toLowerCase();
                boolean bl = string.endsWith(".png");
                // A name with none of the listed endings gets no data or type, so the intent
                // carries only its action.
                int n = bl || string.endsWith(".jpeg") || string.endsWith(".jpg") ? 1 : 0;
                int n2 = string.endsWith(".mp4") || string.endsWith(".avi") ? 1 : 0;
                Activity activity = mediaGridAdapter.context;
                if (Build.VERSION.SDK_INT >= 24) {
                    // Build a content:// URI for the file from the provider's configured roots
                    ContentPathResolver contentPathResolver = FileProvider.c(activity, activity.getPackageName() + ".provider");
                    String canonicalPath;
                    try {
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException iOException) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                    Map.Entry entry = null;
                    // Keeps the containing root with the longest path, so a nested root wins over
                    // its parent.
                    for (Map.Entry entry2 : contentPathResolver.roots.entrySet()) {
                        String string2 = ((File) entry2.getValue()).getPath();
                        if (!ContentPathResolver.isInsideDirectory(canonicalPath, string2) || entry != null && string2.length() <= ((File) entry.getValue()).getPath().length()) continue;
                        entry = entry2;
                    }
                    if (entry == null) {
                        // A file outside every root throws here, before any activity is started.
                        throw new IllegalArgumentException(Strings.concat("Failed to find configured root that contains ", canonicalPath));
                    }
                    String string3 = ((File) entry.getValue()).getPath();
                    // Removes the root path and its separator: root /data/files and file
                    // /data/files/a/b.png leave a/b.png, which is then placed after the encoded
                    // root name.
                    String string4 = string3.endsWith("/") ? canonicalPath.substring(string3.length()) : canonicalPath.substring(string3.length() + 1);
                    String string5 = Uri.encode((String)entry.getKey()) + '/' + Uri.encode(string4, "/");
                    Uri.Builder builder = new Uri.Builder().scheme("content").authority(contentPathResolver.authority).encodedPath(string5);
                    Uri uri = builder.build();
                    if (n != 0) {
                        intent.setDataAndType(uri, "image/*");
                    } else if (n2 != 0) {
                        intent.setDataAndType(uri, "video/*");
                    }
                    // The read grant lets the receiving app open the content URI it is given.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else if (n != 0) {
                    intent.setDataAndType(Uri.parse("file://" + file.getPath()), "image/*");
                } else if (n2 != 0) {
                    intent.setDataAndType(Uri.parse("file://" + file.getPath()), "video/*");
                }
                activity.startActivity(intent);
                return;
            }
            case 0: 
        }
        MediaGridAdapter mediaGridAdapter = this.adapter;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The click thread only builds the intent and starts a new thread, which gets the intent
        // and Uri through MultiTask and a ViewIntentLauncher.
        new Thread(new MultiTask(mediaGridAdapter, (Uri)this.target, new ViewIntentLauncher(mediaGridAdapter, intent, (Uri)this.target, 4), 9)).start();
    }
}
