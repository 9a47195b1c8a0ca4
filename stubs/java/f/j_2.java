package f;

import android.content.Context;

/**
 * Stand-in for the profile installer's delayed write (kind 1 of an obfuscated merged runnable).
 * The profileinstaller library and a baseline profile are not part of this build, so there is no
 * profile to write.
 */
public final class j_2 implements Runnable {
    public final Context context;
    public final int kind;

    public j_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
