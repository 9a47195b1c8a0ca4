/*
 * Plain holder for the views of one screen layout, filled once by its constructor and never
 * changed, since every field is final. Callers read the preview image, the banner frame and six
 * numbered mode images with their matching frames; image n pairs with frame n by number.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of activity_select_bk: the preview, the six mode images, the banner frame and the six mode frames.
 */
public final class SelectBkBinding {
    public final LinearLayout root;
    public final ImageView previewImage;
    public final ImageView modeImage1;
    public final ImageView modeImage2;
    public final ImageView modeImage3;
    public final ImageView modeImage4;
    public final ImageView modeImage5;
    public final ImageView modeImage6;
    /**
     * Sits between the images and the frames in both the field list and the constructor's
     * parameters, so arguments must be passed in this exact order.
     */
    public final FrameLayout adContainer;
    public final FrameLayout modeFrame1;
    public final FrameLayout modeFrame2;
    public final FrameLayout modeFrame3;
    public final FrameLayout modeFrame4;
    public final FrameLayout modeFrame5;
    public final FrameLayout modeFrame6;

    /**
     * Views are taken by position; because the six images and seven frames share types, swapping
     * two arguments compiles but binds the wrong view.
     */
    public SelectBkBinding(LinearLayout root, ImageView previewImage, ImageView modeImage1,
            ImageView modeImage2, ImageView modeImage3, ImageView modeImage4, ImageView modeImage5,
            ImageView modeImage6, FrameLayout adContainer, FrameLayout modeFrame1,
            FrameLayout modeFrame2, FrameLayout modeFrame3, FrameLayout modeFrame4,
            FrameLayout modeFrame5, FrameLayout modeFrame6) {
        this.root = root;
        this.previewImage = previewImage;
        this.modeImage1 = modeImage1;
        this.modeImage2 = modeImage2;
        this.modeImage3 = modeImage3;
        this.modeImage4 = modeImage4;
        this.modeImage5 = modeImage5;
        this.modeImage6 = modeImage6;
        this.adContainer = adContainer;
        this.modeFrame1 = modeFrame1;
        this.modeFrame2 = modeFrame2;
        this.modeFrame3 = modeFrame3;
        this.modeFrame4 = modeFrame4;
        this.modeFrame5 = modeFrame5;
        this.modeFrame6 = modeFrame6;
    }
}
