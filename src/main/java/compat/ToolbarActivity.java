/*
 * Screen base that wraps the current support action bar in a BarHelper each time getBar is called.
 */
package compat;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

import views.BarHelper;

/**
 * A screen whose action bar is reached through getBar, which is null before setToolbar.
 */
public class ToolbarActivity extends BaseActivity {

    public final BarHelper getBar() {
        ActionBar actionBar = getSupportActionBar();
        // Each call builds a new BarHelper around the same action bar.
        return actionBar != null ? new BarHelper(actionBar) : null;
    }
}
