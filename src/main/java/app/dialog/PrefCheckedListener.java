package app.dialog;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import java.util.Objects;

/**
 * Kind 0 saves the DontShowAgainDialog checkbox state. The other kind was Chip's relay to its
 * internal listener, which the real Chip keeps to itself.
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
        }
    }
}
