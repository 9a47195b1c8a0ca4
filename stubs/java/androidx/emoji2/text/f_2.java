package androidx.emoji2.text;

/**
 * Stand-in for EmojiCompat's config: b is its metadata loader.
 */
public final class f_2 {
    public final h_2 b;

    public f_2(h_2 loader) {
        this.b = loader;
    }
}
