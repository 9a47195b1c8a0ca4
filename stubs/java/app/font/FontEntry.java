package app.font;

import androidx.core.provider.FontsContractCompat;

/**
 * Stand-in for androidx.core's FontsContractCompat.FontInfo as FontLoader reads it: one font a
 * provider returned, with its result code.
 */
public final class FontEntry {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;

    public FontEntry(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
    }
}
