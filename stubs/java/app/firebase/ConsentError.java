// Stand-in for the consent SDK's error builder: build() gives the form error (app.error.ErrorParams).
package app.firebase;

import app.error.ErrorParams;

public final class ConsentError {

    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ErrorParams build() {
        return new ErrorParams(message);
    }
}
