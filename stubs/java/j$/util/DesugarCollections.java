package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for desugar_jdk_libs' DesugarCollections: hands on to java.util.Collections.
 */
public final class DesugarCollections {
    private DesugarCollections() {}

    public static <T> Set<T> unmodifiableSet(Set<? extends T> set) {
        return Collections.unmodifiableSet(set);
    }

    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }
}
