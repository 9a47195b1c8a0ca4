/*
 * Runnable that sets the given Drawable as the ImageView's background when it runs; kind selects a
 * switch branch, but both branches make the same call.
 */
package app.apps;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class BackgroundSetter implements Runnable {
    public final int kind;
    public final ImageView view;
    public final Drawable drawable;

    public BackgroundSetter(ImageView view, Drawable drawable, int kind) {
        this.kind = kind;
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.view.setBackground(this.drawable);
                return;
            default:
                this.view.setBackground(this.drawable);
                return;
        }
    }
}
