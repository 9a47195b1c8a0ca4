package E;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Stand-in for ResourcesCompat.FontCallback under its obfuscated name: i reports a loaded font, h
 * a failure reason.
 */
public abstract class b_2 extends ResourcesCompat.FontCallback {
    public final void i(Typeface typeface) {
        onFontRetrieved(typeface);
    }

    public final void h(int reason) {
        onFontRetrievalFailed(reason);
    }
}
