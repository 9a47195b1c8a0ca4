/*
 * Loads a Typeface for a font request and returns a FontResult that holds either the typeface or a
 * status code. loadFont first consults the shared cache by key, then fetches font entries through
 * FontQuery and maps their statuses to a single code. Only on success does it build a typeface and
 * store it back under the same key. The static lock and pendingRequests are read by
 * CallbackAdapter when it hands results to waiting callbacks.
 */
package app.font;

import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;
import app.graphics.TypefaceFactory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import app.media.MediaHolder;

import com.google.android.gms.internal.ads.t1;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {

    public static final ThreadPoolExecutor executor;
    public static final t1 cache;
    public static final Object lock;
    public static final SimpleArrayMap pendingRequests;

    static {
        WorkerThreadFactory workerThreadFactory = new WorkerThreadFactory(0);
        cache = new t1(16);
        // Zero core threads, a maximum of one and an unbounded deque mean at most one worker runs
        // queued tasks, one after another, and it ends after 10000 ms idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                0,
                1,
                10000,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque(),
                workerThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new SimpleArrayMap();
    }

    public static FontResult loadFont(String cacheKey, Context context, FontRequest request, int style) {
        t1 fontCache = cache;
        Typeface typeface = (Typeface) fontCache.c(cacheKey);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        MediaHolder mediaHolder;
        try {
            mediaHolder = FontQuery.fetch(request, context);
        } catch (PackageManager.NameNotFoundException unused) {
            return new FontResult(-1);
        }
        FontEntry[] fonts = (FontEntry[]) mediaHolder.payload;
        // 0 means every font is usable; any other value is returned as the failure code.
        int status = 1;
        // For example, entry codes [0, 2] give 2 and [0, -5] give -3. A level-0 reply with no
        // entries keeps 1, level 1 gives -2, and any other level gives -3.
        if (mediaHolder.level == 0) {
            if (fonts != null && fonts.length != 0) {
                status = 0;
                for (FontEntry font : fonts) {
                    int resultCode = font.resultCode;
                    if (resultCode != 0) {
                        status = resultCode < 0 ? -3 : resultCode;
                        break;
                    }
                }
            }
        } else if (mediaHolder.level == 1) {
            status = -2;
        } else {
            status = -3;
        }
        if (status != 0) {
            return new FontResult(status);
        }
        Typeface created = TypefaceFactory.impl.createFromFonts(context, fonts, style);
        // Only a non-null typeface is cached. A null one gives -3, and the next call for that key
        // fetches again.
        if (created != null) {
            fontCache.d(cacheKey, created);
            return new FontResult(created);
        }
        return new FontResult(-3);
    }
}
