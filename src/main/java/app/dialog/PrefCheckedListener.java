package app.dialog;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import j$.util.Objects;

/**
 * Two roles. Kind 0 saves the DontShowAgainDialog checkbox state; any other kind forwards to the
 * listener the Chip keeps in D_3.
 */
public final class PrefCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final KeyEvent.Callback target;
    public final int kind;

    public PrefCheckedListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            case 0: {
                DontShowAgainDialog dialog = (DontShowAgainDialog) target;
                Objects.requireNonNull(dialog.adConfig);
                // apply() updates memory at once and writes to disk in the background, so the UI
                // thread is not blocked.
                dialog.preferencesEditor.putBoolean("dloiue0FDD", checked).apply();
                break;
            }
            default: {
                Chip chip = (Chip) target;
                CompoundButton.OnCheckedChangeListener listener = chip.D_3;
                // With no listener in D_3, the change is ignored.
                if (listener != null) {
                    listener.onCheckedChanged(button, checked);
                }
            }
        }
    }
}
