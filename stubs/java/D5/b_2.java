// Stand-in for obfuscated static helpers that R8 merged into one class; p is the Play services
// Tasks.forResult, n EmojiCompat's default config lookup.
package D5;

import app.tasks.TaskResult;
import app.tasks.TaskSource;

public final class b_2 {
    /** The default EmojiCompat config needs the emoji2 library, which is not part of this build: none. */
    public static androidx.emoji2.text.f_2 n(android.content.Context context) {
        return null;
    }

    public static TaskResult p(Object result) {
        TaskSource source = new TaskSource();
        source.setResult(result);
        return source.task;
    }
}
