/*
 * read turns the stored preference string back into an int by Base64-decoding it and parsing the
 * resulting decimal text.
 */
package L2;

import android.content.SharedPreferences;
import android.util.Base64;

import app.config.ConfigKeys;

import java.util.Objects;

/**
 * The coin counter: one coin for each rewarded ad watched, kept as Base64 of its decimal text.
 */
public final class Counter {
    public final int kind;

    public Counter(int kind) {
        this.kind = kind;
    }

    /**
     * 0 while nothing is stored. keys is the caller's marker and must be set.
     */
    public static int read(SharedPreferences prefs, ConfigKeys keys) {
        // keys is only checked for null here; the preference key that is read is fixed and does
        // not come from it.
        Objects.requireNonNull(keys);
        String stored = prefs.getString("JFsvd33P2Y", null);
        // A string that is not valid Base64 makes Base64.decode throw IllegalArgumentException,
        // and decoded text that is not a decimal int makes parseInt throw NumberFormatException.
        // For example, a value that decodes to "12" returns 12.
        return stored == null ? 0 : Integer.parseInt(new String(Base64.decode(stored, Base64.DEFAULT)));
    }
}
