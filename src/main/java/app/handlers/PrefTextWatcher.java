/*
 * Saves the number typed into a text field as an int preference after each edit; the other two
 * watcher callbacks do nothing.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import quavotro.unseen.hidelastseen.ui.activities.SettingActivity;

import java.util.Objects;

public final class PrefTextWatcher implements TextWatcher {
    public final SettingActivity activity;
    public final SharedPreferences.Editor editor;

    public PrefTextWatcher(
            SettingActivity activity,
            SharedPreferences.Editor editor
    ) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Clearing the field leaves the saved value as it is. Text like "12" stores 12, while text
        // that Integer.parseInt rejects, such as "-" or a number beyond int range, throws
        // NumberFormatException.
        if (!Objects.equals(s.toString(), "")) {
            Objects.requireNonNull(activity.sentinel);
            editor.putInt("IfXLmwOlZY", Integer.parseInt(s.toString())).apply();
        }
    }
}
