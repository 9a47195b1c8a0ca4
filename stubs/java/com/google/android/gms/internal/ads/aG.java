// Stand-in for the Mobile Ads media codec list: count, entries and feature checks.
package com.google.android.gms.internal.ads;

import android.media.MediaCodecInfo;

public interface aG {

    boolean a();

    int b();

    boolean c(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean g(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    MediaCodecInfo z(int index);
}
