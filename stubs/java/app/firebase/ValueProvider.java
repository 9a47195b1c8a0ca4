// Stand-in for the Firebase components Provider: hands out a value when asked.
package app.firebase;

public interface ValueProvider {
    Object get();
}
