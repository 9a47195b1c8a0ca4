package androidx.emoji2.text;

/**
 * Stand-in for EmojiCompat's metadata loader (emoji2 is not part of this build): a loads the emoji
 * metadata and reports to the callback.
 */
public interface h_2 {
    void a(j_2 callback);
}
