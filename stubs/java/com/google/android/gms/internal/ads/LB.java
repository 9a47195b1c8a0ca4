// Stand-in for the Mobile Ads text tokenizer: s splits a line into words, b hashes a word.
package com.google.android.gms.internal.ads;

public final class LB {

    public static String[] s(String line, boolean keepEmpty) {
        String trimmed = line.trim();
        if (trimmed.isEmpty()) {
            return new String[0];
        }
        return trimmed.split("\\s+");
    }

    public static int b(String word) {
        return word.hashCode();
    }
}
