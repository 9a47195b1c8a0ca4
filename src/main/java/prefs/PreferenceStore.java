/*
 * Lets callers reach the SharedPreferences behind a stored value without knowing its file.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * Gives the preferences file that a stored string value lives in.
 */
public interface PreferenceStore {
    SharedPreferences getPreferences();
}
