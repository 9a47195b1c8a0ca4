/*
 * Maps content Uris to files under named root directories in roots and refuses any path that
 * resolves outside its root.
 */
package app.compat;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class ContentPathResolver {

    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public ContentPathResolver(final String authority) {
        this.authority = authority;
    }

    /**
     * Appending the separator keeps siblings apart: /data/files2/x does not count as inside
     * /data/files.
     */
    public static boolean isInsideDirectory(final String location, final String directory) {
        final String canonicalLocation = FileProvider.a(location);
        final String canonicalDirectory = FileProvider.a(directory);
        return (
            canonicalLocation.equals(canonicalDirectory) ||
              canonicalLocation.startsWith(canonicalDirectory + "/")
        );
    }

    public final File getFileForUri(final Uri uri) {
        final String path = uri.getEncodedPath();

        // The first segment after the leading slash names the root: for the encoded path
        // /images/a%20b.png, splitIndex is 7, the tag is images and subPath decodes to a b.png.
        final int splitIndex = path.indexOf('/', 1);
        final String tag = Uri.decode(path.substring(1, splitIndex));
        final String subPath = Uri.decode(path.substring(splitIndex + 1));

        final File root = roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }

        // getCanonicalFile resolves .. segments and symbolic links, so a subPath such as ../x is
        // judged by where it really lands.
        File file = new File(root, subPath);
        try {
            file = file.getCanonicalFile();
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }

        if (!isInsideDirectory(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }

        return file;
    }
}
