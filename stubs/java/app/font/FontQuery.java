package app.font;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.media.MediaHolder;

/**
 * Stand-in for androidx.core's font provider query: the real FontsContractCompat.fetchFonts, with
 * its status code in level and its fonts (or null) in payload.
 */
public final class FontQuery {
    private FontQuery() {}

    public static MediaHolder fetch(FontRequest request, Context context) throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        FontEntry[] entries = null;
        if (fonts != null) {
            entries = new FontEntry[fonts.length];
            for (int i = 0; i < fonts.length; i++) {
                entries[i] = new FontEntry(fonts[i]);
            }
        }
        return new MediaHolder(result.getStatusCode(), entries);
    }
}
