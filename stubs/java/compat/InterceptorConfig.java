// Stand-in for the settings object of the interceptor that the application class initializes
// early; it holds no settings.
package compat;

public final class InterceptorConfig {
}
