// Stand-in for Play Core's string helper.
package app.util;

public final class StringUtil {
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
