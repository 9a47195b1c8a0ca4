package app.firebase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The premium gate reads the stored purchase and coin flags, each set whole. */
@RunWith(RobolectricTestRunner.class)
public class AppStateHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theGateOpensOnlyForAWholePurchaseOrCoinState() {
        AppStateHolder state = new AppStateHolder(app, 3);
        assertFalse(state.alwaysTrue());

        state.setCoinActive(true);
        assertTrue(new AppStateHolder(app, 3).alwaysTrue());
        // The purchase flags going off (an empty purchase history) leaves coin premium running.
        state.setFlagEnabled(false);
        assertTrue(state.alwaysTrue());
        state.setCoinActive(false);
        assertFalse(state.alwaysTrue());

        state.setFlagEnabled(true);
        assertTrue(state.alwaysTrue());
        SharedPreferences prefs = app.getSharedPreferences("HvDa2QzCnF", 0);
        prefs.edit().putString("OZxZKqWm1V", "t").commit();
        assertFalse(state.alwaysTrue());
    }
}
