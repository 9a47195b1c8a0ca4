// Stand-in for the measurement flag registry: every flag made in this process, in order.
package app.flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List all = Collections.synchronizedList(new ArrayList());
}
