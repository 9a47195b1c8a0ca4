package j$.util;

/**
 * Stand-in for the desugared java.util.Objects of desugar_jdk_libs: hands on to java.util.Objects.
 */
public final class Objects {
    private Objects() {}

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }
}
