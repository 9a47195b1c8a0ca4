package androidx.emoji2.text;

import android.content.Context;

/**
 * Stand-in for EmojiCompat's background default loader: a_2 is the context it loads for.
 */
public final class k_2 {
    public final Context a_2;

    public k_2(Context context) {
        this.a_2 = context;
    }
}
