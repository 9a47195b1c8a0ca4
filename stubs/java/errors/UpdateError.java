// Stand-in for Play Core's InstallException: an in-app update failure with its error code.
package errors;

public final class UpdateError extends Exception {
    public final int errorCode;

    public UpdateError(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
