package androidx.emoji2.text;

/**
 * Stand-in for the EmojiCompat piece that CrashState's second constructor keeps; nothing of it is
 * used.
 */
public final class i_2 {
}
