// Stand-in for the empty options value of the library that AppStateHolder kind 6 belongs to.
package app.opts;

public final class EmptyOptions {
    public static final EmptyOptions DEFAULT = new EmptyOptions();
}
