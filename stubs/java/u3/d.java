package u3;

import android.widget.EditText;

/**
 * Stand-in for Material's clear-text end icon delegate (package-private in the text field
 * package): i is the field it clears, q refreshes the end icon after the change.
 */
public abstract class d {
    public EditText i;

    public abstract void q();
}
