/*
 * Immutable holder for the settings screen's views, set once by the constructor: the root, a text
 * input, the banner frame, five rows, the toolbar, three switches and two labels.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of activity_setting, in the order SettingActivity looks them up after the root.
 */
public final class SettingBinding {
    public final LinearLayout root;
    public final TextInputEditText valueInput;
    public final FrameLayout adContainer;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;
    public final MaterialToolbar toolbar;
    /**
     * This is the switch that Callback's notifyDone turns back off.
     */
    public final SwitchMaterial firstSwitch;
    public final SwitchMaterial secondSwitch;
    public final SwitchMaterial thirdSwitch;
    public final TextView firstLabel;
    public final TextView secondLabel;

    /**
     * Arguments go by position and many share a type (five LinearLayout rows, three switches, two
     * labels), so their order must match the fields exactly or views get swapped without any
     * error.
     */
    public SettingBinding(LinearLayout root, TextInputEditText valueInput, FrameLayout adContainer,
            LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
            LinearLayout fourthRow, LinearLayout fifthRow, MaterialToolbar toolbar,
            SwitchMaterial firstSwitch, SwitchMaterial secondSwitch, SwitchMaterial thirdSwitch,
            TextView firstLabel, TextView secondLabel) {
        this.root = root;
        this.valueInput = valueInput;
        this.adContainer = adContainer;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.toolbar = toolbar;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
