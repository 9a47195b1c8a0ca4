package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for EmojiCompat's font request metadata loader: d_2 guards the executor f that loading
 * runs on.
 */
public abstract class o_2 implements h_2 {
    public final Object d_2 = new Object();
    public ThreadPoolExecutor f;
}
