package text;

/**
 * Stand-in for androidx.core's first-strong text direction algorithm: the first character with a
 * strong direction decides. checkRtl gives 0 for right-to-left, 1 for left-to-right and 2 when no
 * character decides.
 */
public final class FirstStrongHeuristic {
    public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();

    public int checkRtl(CharSequence text, int start, int count) {
        int result = 2;
        for (int i = start, end = start + count; i < end && result == 2; i++) {
            switch (Character.getDirectionality(text.charAt(i))) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    result = 1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    result = 0;
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
