package app.error;

import app.firebase.Worker;

/**
 * Listener interface for receiving results and handling them with custom logic.
 */
public interface ResultListener {

    /**
     * The Worker is passed on as received.
     */
    void onResult(Worker form);
}
