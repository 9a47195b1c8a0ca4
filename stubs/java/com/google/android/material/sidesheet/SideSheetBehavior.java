package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's SideSheetBehavior (not in material 1.4.0): K holds the sheet, z settles
 * it at a state, shown in place when expanded (3) and moved out by its width when hidden (5).
 */
public class SideSheetBehavior {
    public WeakReference<View> K;

    public void z(View sheet, int state, boolean releasing) {
        sheet.setTranslationX(state == 5 ? sheet.getWidth() : 0);
    }
}
