/*
 * Loads the native hidelastseen library and fetches an ad unit string for an integer identifier
 * from native code.
 */
package quavotro.unseen.hidelastseen.customads;

public class AdUnitIdSource {
    static {
        System.loadLibrary("hidelastseen");
    }

    public native String getAdUnit(int identifier);
}
