package text;

/**
 * Stand-in for androidx.core BidiFormatter's directionality estimator (private there): a cursor
 * over text, with the directionality of the characters below U+0700 cached.
 */
public final class DirectionScanner {
    public static final byte[] directionalityCache = new byte[1792];

    static {
        for (int i = 0; i < 1792; i++) {
            directionalityCache[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int index;
    public char current;

    public DirectionScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back over one character (a whole surrogate pair) and gives its directionality. */
    public byte previousDirectionality() {
        this.current = this.text.charAt(this.index - 1);
        if (Character.isLowSurrogate(this.current)) {
            int codePoint = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        this.index--;
        // Unlike the estimator in BidiFormatter, this stub has no HTML mode, so a '>' or ';'
        // stepped over here is never taken as the end of a tag or entity to skip.
        return this.current < 1792 ? directionalityCache[this.current] : Character.getDirectionality(this.current);
    }
}
