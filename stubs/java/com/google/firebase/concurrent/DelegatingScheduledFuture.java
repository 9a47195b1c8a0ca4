// Stand-in for Firebase's delegating scheduled future: the settable future that a scheduled callable
// completes (ActionRunnable kind 8).
package com.google.firebase.concurrent;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class DelegatingScheduledFuture extends AbstractResolvableFuture {
}
