package w0;

import java.io.Serializable;

/**
 * Stand-in for the obfuscated component that TaskRunnable's default kind forwards a position and
 * a value to.
 */
public interface c_2 {
    void c(int position, Serializable value);
}
