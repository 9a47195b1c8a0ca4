// Stand-in for the Firebase components LazySet: a keeps the providers added before the set is first
// read, b the values once it has been (ActionRunnable kind 6).
package com.google.firebase.components;

import app.deferred.EventSubscriber;

import java.util.HashSet;
import java.util.Set;

public final class LazySet {
    public final Set<EventSubscriber> a = new HashSet<>();
    public volatile Set<Object> b;
}
