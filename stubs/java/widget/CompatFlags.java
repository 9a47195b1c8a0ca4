// Stand-in for the widget compatibility flags that the application class initializes early; the
// level is the default, 0.
package widget;

public final class CompatFlags {
    public static int level;
}
