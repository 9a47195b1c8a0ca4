/*
 * Empty ConfirmCallback: passing it gives a dialog an OK action with no effect beyond the dialog's
 * own handling.
 */
package config;

import app.dialog.ConfirmCallback;

/**
 * The OK answer of an information dialog: closing the dialog is all it does.
 */
public final class MainLooper implements ConfirmCallback {
    public final int kind;

    public MainLooper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void confirm() {
    }
}
