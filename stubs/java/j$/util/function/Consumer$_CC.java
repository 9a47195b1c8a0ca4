package j$.util.function;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Stand-in for desugar_jdk_libs' Consumer companion: the default Consumer.andThen for classes that
 * override andThen with a call to it.
 */
public final class Consumer$_CC {
    private Consumer$_CC() {}

    public static <T> Consumer<T> $default$andThen(Consumer<T> first, Consumer<? super T> after) {
        Objects.requireNonNull(after);
        return t -> {
            first.accept(t);
            after.accept(t);
        };
    }
}
