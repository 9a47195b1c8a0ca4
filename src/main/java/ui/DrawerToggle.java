/*
 * Hands the toolbar to ActionBarDrawerToggle, which handles its navigation clicks and the open and
 * close descriptions, and swaps in an ArrowDrawable so setPosition can drive the icon directly.
 * The resource ids are also kept in fields, matching those passed to super.
 */
package ui;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import core.ValuePair;

import drawable.ArrowDrawable;

import quavotro.unseen.hidelastseen.R;

/**
 * Opens and closes the drawer from the toolbar's navigation button, whose arrow follows the drawer.
 * delegate holds the toolbar.
 */
public final class DrawerToggle extends ActionBarDrawerToggle {
    public final DrawerLayout drawerLayout;
    public final int openDescription;
    public final int closeDescription;
    public final ValuePair delegate;
    public final ArrowDrawable arrowDrawable;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        this.drawerLayout = drawerLayout;
        openDescription = R.string.drawer_open;
        closeDescription = R.string.drawer_close;
        delegate = new ValuePair(toolbar);
        arrowDrawable = new ArrowDrawable(toolbar.getContext());
        // From here on arrowDrawable is the instance the toggle draws, so changes to the icon go
        // through it.
        setDrawerArrowDrawable(arrowDrawable);
    }

    // 0 shows the menu bars and 1 the back arrow; the arrow points the other way once open
    public final void setPosition(float position) {
        // Mirroring flips only at exactly 0 or 1, so in between the last endpoint's choice holds:
        // at 0.5 while opening from 0 the arrow is still unmirrored.
        if (position == 1.0f) {
            arrowDrawable.setVerticalMirror(true);
        } else if (position == 0.0f) {
            arrowDrawable.setVerticalMirror(false);
        }
        arrowDrawable.setProgress(position);
    }
}
