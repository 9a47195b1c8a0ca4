package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's SideSheetBehavior (not in material 1.4.0): viewRef holds the sheet,
 * startSettling settles it at a state, shown in place when expanded (3) and moved out by its width
 * when hidden (5).
 */
public class SideSheetBehavior {
    public WeakReference<View> viewRef;

    public void startSettling(View sheet, int state, boolean isReleasingView) {
        // Jumps at once, where the library animates the slide.
        sheet.setTranslationX(state == 5 ? sheet.getWidth() : 0);
    }
}
