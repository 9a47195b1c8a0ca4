// Stand-in for the transport runtime's synchronization failure.
package app.sync;

public final class GuardException extends RuntimeException {
    public GuardException(String message, Throwable cause) {
        super(message, cause);
    }
}
