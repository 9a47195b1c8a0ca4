// Stand-in for the transport runtime's transport: the transport context its events are sent under
// (ActionRunnable kind 19).
package com.google.android.datatransport.runtime;

public final class TransportImpl {

    public Object transportContext;
}
