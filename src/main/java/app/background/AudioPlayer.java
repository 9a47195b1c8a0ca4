/*
 * isRtlText checks its arguments first, then either returns the default or asks the algorithm
 * about the first count characters and maps its result code to a direction.
 */
package app.background;

import android.media.MediaPlayer;

import text.FirstStrongHeuristic;

/**
 * Two roles, one per constructor. The no-argument one holds the chat's new-message sound: the
 * player, and whether it was prepared. The other is a text direction heuristic (androidx.core's
 * TextDirectionHeuristicCompat): the algorithm decides, or the default when there is none or it
 * finds no strong character.
 */
public final class AudioPlayer {
    /**
     * Neither constructor sets mediaPlayer or prepared, so they start as null and false.
     */
    public MediaPlayer mediaPlayer;
    public boolean prepared;
    public final FirstStrongHeuristic algorithm;
    public final boolean defaultIsRtl;

    /**
     * The no-argument form leaves algorithm null with a default of false, so isRtlText on valid
     * input returns false.
     */
    public AudioPlayer() {
        this(null, false);
    }

    public AudioPlayer(FirstStrongHeuristic algorithm, boolean defaultIsRtl) {
        this.algorithm = algorithm;
        this.defaultIsRtl = defaultIsRtl;
    }

    public boolean isRtlText(CharSequence text, int count) {
        // count is how many characters from index 0 are examined. For "abc", a count of 0 to 3 is
        // accepted, and 4 or -1 throws.
        if (text == null || count < 0 || text.length() < count) {
            throw new IllegalArgumentException();
        }
        if (this.algorithm == null) {
            return this.defaultIsRtl;
        }
        // A result of 0 means right-to-left and 1 means left-to-right; any other code means no
        // strong character was found and falls back to the default.
        switch (this.algorithm.checkRtl(text, 0, count)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return this.defaultIsRtl;
        }
    }
}
