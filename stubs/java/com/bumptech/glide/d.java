package com.bumptech.glide;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Stand-in for an obfuscated class that R8 merged into Glide's package; the screens use it only
 * for WindowCompat.setDecorFitsSystemWindows.
 */
public final class d {
    private d() {}

    public static void n(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
