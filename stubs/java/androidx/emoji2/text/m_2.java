package androidx.emoji2.text;

/**
 * Stand-in for EmojiCompat's emoji process callback: b handles one emoji span and tells whether
 * to go on, a gives the result.
 */
public interface m_2 {
    boolean b(CharSequence text, int start, int end, t_2 metadata);

    Object a();
}
