package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_continue_ad: cancel, confirm and continue buttons, the loading row and the message.
 */
public final class AdHandler {
    public final MaterialButton first;
    public final MaterialButton second;
    public final MaterialButton third;
    public final LinearLayout fourth;
    public final TextView fifth;
    public final int kind;

    public AdHandler(MaterialButton first, MaterialButton second, MaterialButton third,
            LinearLayout fourth, TextView fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }
}
