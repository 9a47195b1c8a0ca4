package j$.lang;

import java.util.function.Consumer;

/**
 * Stand-in for desugar_jdk_libs' Iterable companion (default methods of java.lang.Iterable):
 * hands on to Iterable.forEach.
 */
public final class Iterable$_EL {
    private Iterable$_EL() {}

    public static <T> void forEach(Iterable<T> iterable, Consumer<? super T> action) {
        iterable.forEach(action);
    }
}
