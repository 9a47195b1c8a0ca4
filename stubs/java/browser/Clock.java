package browser;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for androidx.browser's CustomTabsIntent as the launcher builds it: the intent and the
 * start options, with the kind of the class R8 merged it into.
 */
public final class Clock {
    public final Intent intent;
    public final int kind;
    public final Bundle startAnimationBundle;

    public Clock(Intent intent, int kind, Bundle startAnimationBundle) {
        this.intent = intent;
        this.kind = kind;
        this.startAnimationBundle = startAnimationBundle;
    }
}
