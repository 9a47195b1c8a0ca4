// Stand-in for the Play Billing library's immutable copy of a list (ImmutableList.copyOf).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class B_2 {
    public static List l(Collection elements) {
        return Collections.unmodifiableList(new ArrayList(elements));
    }
}
