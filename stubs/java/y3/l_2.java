// Stand-in for Play Core's AppUpdateOptions, under its obfuscated name; a(type) starts a builder.
package y3;

public final class l_2 {
    public final int type;
    public final boolean allowAssetPackDeletion;

    public l_2(int type, boolean allowAssetPackDeletion) {
        this.type = type;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    public static k_2 a(int type) {
        return new k_2(type);
    }
}
