package app.error;

/**
 * Listener interface for receiving errors and handling them with custom logic.
 */
public interface ErrorParamsListener {

    /**
     * The description inside errorParams may be null.
     */
    void onError(ErrorParams errorParams);
}
