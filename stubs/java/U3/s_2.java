// Stand-in for the Crashlytics uncaught-exception handler state, under its obfuscated name: e is set
// while a crash is being handled.
package U3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class s_2 {
    public final AtomicBoolean e = new AtomicBoolean();
}
