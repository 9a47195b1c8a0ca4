package tabs;

import android.os.Binder;

/**
 * Stand-in for androidx.browser's custom tabs callback binder, which a session hands the browser.
 */
public class SessionBinder extends Binder {
}
