package androidx.browser.customtabs;

import android.content.ComponentName;

import tabs.SessionBinder;

/**
 * Stand-in for androidx.browser's CustomTabsSession: the browser's component and the callback
 * binder.
 */
public final class CustomTabsSession {
    public final ComponentName componentName;
    public final SessionBinder binder;

    public CustomTabsSession(ComponentName componentName, SessionBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
