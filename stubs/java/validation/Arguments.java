package validation;

import android.text.TextUtils;

/**
 * Stand-in for Play services' Preconditions.checkNotEmpty.
 */
public final class Arguments {
    private Arguments() {}

    /**
     * Returns nothing, unlike Preconditions.checkNotEmpty, which hands back the checked string;
     * the empty-or-null check and its message match.
     */
    public static void requireValue(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
