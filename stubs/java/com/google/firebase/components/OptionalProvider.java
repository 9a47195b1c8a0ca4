// Stand-in for the Firebase components OptionalProvider: a component that may come later. b holds
// the empty provider EMPTY_PROVIDER until the real one is provided, and a the handler that is told
// then (ActionRunnable kind 5).
package com.google.firebase.components;

import app.deferred.EventSource;
import app.deferred.EventSubscriber;

public final class OptionalProvider {
    public static final EventSubscriber EMPTY_PROVIDER = () -> null;

    public EventSource a = provider -> {};
    public EventSubscriber b = EMPTY_PROVIDER;
}
