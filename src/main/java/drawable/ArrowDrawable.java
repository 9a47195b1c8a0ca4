/*
 * Thin subclass of DrawerArrowDrawable that adds nothing; the constructor only passes the context
 * to the superclass.
 */
package drawable;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The drawer button's icon, which turns from the menu bars (0) into a back arrow (1).
 */
public final class ArrowDrawable extends DrawerArrowDrawable {

    public ArrowDrawable(Context context) {
        super(context);
    }
}
