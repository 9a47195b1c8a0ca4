// Stand-in for the interceptor that the application class initializes early: only its settings
// object is read.
package compat;

public final class Interceptor {
    public static final InterceptorConfig config = new InterceptorConfig();
}
