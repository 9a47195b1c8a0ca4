package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for the callback EmojiCompat's background loader hands its metadata loader: the
 * initializer's callback and the executor to shut down once loading ends.
 */
public final class j_2 {
    public final J3.b_2 callback;
    public final ThreadPoolExecutor executor;

    public j_2(J3.b_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
