// Stand-in for Play Core's AppUpdateOptions; newBuilder(type) starts a builder.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    public final int type;
    public final boolean allowAssetPackDeletion;

    public AppUpdateOptions(int type, boolean allowAssetPackDeletion) {
        this.type = type;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    public static Builder newBuilder(int type) {
        return new Builder(type);
    }

    // b allows asset pack deletion, c holds the set flags.
    public static final class Builder {
        public final int type;
        public boolean b;
        public int c;

        public Builder(int type) {
            this.type = type;
        }

        public AppUpdateOptions build() {
            // c is never checked here; the library's build throws when a property is unset.
            return new AppUpdateOptions(type, b);
        }
    }
}
