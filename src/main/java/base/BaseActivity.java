/*
 * Base screen that installs a given toolbar as its support action bar, so later
 * getSupportActionBar calls return it.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's screens. A screen's toolbar becomes its action bar through setToolbar.
 */
public class BaseActivity extends AppCompatActivity {

    public final void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
