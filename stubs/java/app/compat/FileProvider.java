package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Stand-in for androidx.core FileProvider's private statics that the app inlined: a drops a
 * trailing '/', c reads the roots of a provider's android.support.FILE_PROVIDER_PATHS into a
 * ContentPathResolver, once per authority.
 */
public final class FileProvider {
    private static final HashMap<String, ContentPathResolver> cache = new HashMap<>();

    private FileProvider() {}

    public static String a(String path) {
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }

    public static ContentPathResolver c(Context context, String authority) {
        synchronized (cache) {
            ContentPathResolver resolver = cache.get(authority);
            if (resolver == null) {
                try {
                    resolver = parse(context, authority);
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                }
                cache.put(authority, resolver);
            }
            return resolver;
        }
    }

    private static ContentPathResolver parse(Context context, String authority) throws IOException, XmlPullParserException {
        ContentPathResolver resolver = new ContentPathResolver(authority);
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        int type;
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            File target;
            switch (in.getName()) {
                case "root-path": target = new File("/"); break;
                case "files-path": target = context.getFilesDir(); break;
                case "cache-path": target = context.getCacheDir(); break;
                case "external-path": target = Environment.getExternalStorageDirectory(); break;
                case "external-files-path": target = context.getExternalFilesDir(null); break;
                case "external-cache-path": target = context.getExternalCacheDir(); break;
                // Tags other than these six, external-media-path among them, are skipped; androidx
                // FileProvider maps external-media-path to the first external media directory.
                default: target = null;
            }
            if (target != null) {
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File root = path != null ? new File(target, path) : target;
                // A null or empty name is stored as it is, where androidx FileProvider rejects an
                // empty name with IllegalArgumentException.
                resolver.roots.put(name, root.getCanonicalFile());
            }
        }
        return resolver;
    }
}
