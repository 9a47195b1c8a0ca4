package J3;

/**
 * Stand-in for EmojiCompat's metadata loader callback under its obfuscated name: n reports that
 * loading failed.
 */
public abstract class b_2 {
    public abstract void n(Throwable throwable);
}
