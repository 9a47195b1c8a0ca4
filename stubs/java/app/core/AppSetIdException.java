// Stand-in for the app set id client's error.
package app.core;

public final class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
