/*
 * Two static lookup tables share the review error codes -1, -2 and -100. One maps each code to a
 * readable message, the other to a constant-style name. Both are filled once when the class
 * initializes, and any other code gives null from get.
 */
package app.review;

import java.util.HashMap;

public abstract class ReviewErrorMessages {

    public static final HashMap<Integer, String> errorMessages = new HashMap<>();
    public static final HashMap<Integer, String> errorCodes = new HashMap<>();


    static {
        errorMessages.put(-1, "The Play Store app is either not installed or not the official version.");
        errorMessages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        errorMessages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        errorCodes.put(-1, "PLAY_STORE_NOT_FOUND");
        errorCodes.put(-2, "INVALID_REQUEST");
        errorCodes.put(-100, "INTERNAL_ERROR");
    }

}
