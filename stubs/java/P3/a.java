// Stand-in for the thread settings of Firebase's executors' thread factory, under its obfuscated
// name: c is the thread priority and d the StrictMode policy that each task runs under
// (ActionRunnable kind 7).
package P3;

import android.os.StrictMode;

public final class a {
    public int c;
    public StrictMode.ThreadPolicy d;
}
