package app.holders;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_recommend_apps: the No and Yes buttons, the pulsing text and the subtitle.
 */
public final class BindingHolder {
    public final MaterialButton first;
    public final MaterialButton second;
    public final TextView third;
    public final TextView fourth;
    public final int kind;

    public BindingHolder(MaterialButton first, MaterialButton second, TextView third,
            TextView fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
