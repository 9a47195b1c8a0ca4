/*
 * Four shared AudioPlayer instances serve as direction heuristics: two have no fallback algorithm,
 * two use FirstStrongHeuristic.INSTANCE, and the flag differs within each pair.
 */
package text;

import app.background.AudioPlayer;

public abstract class TextDirectionHeuristics {
    public static final AudioPlayer ltr = new AudioPlayer(null, false);
    public static final AudioPlayer rtl = new AudioPlayer(null, true);
    public static final AudioPlayer ltrWithDefault = new AudioPlayer(FirstStrongHeuristic.INSTANCE, false);
    public static final AudioPlayer rtlWithDefault = new AudioPlayer(FirstStrongHeuristic.INSTANCE, true);
}
