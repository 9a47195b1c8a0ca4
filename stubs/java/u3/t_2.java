package u3;

import android.widget.EditText;

/**
 * Stand-in for Material's password toggle end icon delegate (package-private in the text field
 * package): f is the field it masks, q refreshes the end icon after the change.
 */
public abstract class t_2 {
    public EditText f;

    public abstract void q();
}
