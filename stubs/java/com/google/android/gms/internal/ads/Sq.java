// Stand-in for a Mobile Ads signal reporter: a its settings, b its key, c where a value goes when
// no event is made, d the event queue holder, e its context.
package com.google.android.gms.internal.ads;

public final class Sq {

    public Cq a;
    public Key b;
    public Sink c;
    public Zr d;
    public Object e;

    public static final class Key {
        public String b;
    }

    public interface Sink {
        void a(String value, Object settings, Object context, Object extra);
    }
}
