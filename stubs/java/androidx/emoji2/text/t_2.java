package androidx.emoji2.text;

/**
 * Stand-in for EmojiCompat's emoji metadata: c holds its glyph flags.
 */
public final class t_2 {
    public int c;
}
