/*
 * Pairs two objects: a context gives its default preferences and a new editor for them; a toolbar
 * gives itself, with second null.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.Toolbar;

/**
 * Two values kept together. From a context: its default preferences and their editor. From a
 * toolbar: the toolbar, whose navigation button the drawer toggle describes.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.first = preferences;
        // Edits made through second are saved only when the caller calls apply or commit on it.
        this.second = preferences.edit();
    }

    public ValuePair(Toolbar toolbar) {
        this.first = toolbar;
        this.second = null;
    }

    /**
     * Needs the toolbar form, since first is cast to Toolbar.
     */
    public final void setContentDescription(int resId) {
        ((Toolbar) this.first).setNavigationContentDescription(resId);
    }
}
