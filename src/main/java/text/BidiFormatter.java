/*
 * Wraps text so that it keeps its own direction inside a left-to-right or right-to-left context,
 * using Unicode marks and embeddings. getEntryDirection and getExitDirection scan a string forward
 * and backward with a DirectionScanner, following explicit embeddings. Each returns -1 for
 * left-to-right, 1 for right-to-left and 0 when undecided. unicodeWrap combines these results with
 * the direction heuristics to choose a mark before the text, an optional embedding around it and a
 * mark after it.
 */
package text;

import app.background.AudioPlayer;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * U+200E and U+200F, the left-to-right and right-to-left marks.
     */
    public static final String lrmString = Character.toString((char) 8206);
    public static final String rlmString = Character.toString((char) 8207);
    /**
     * Shared instances, one per context direction; isRtl describes the surrounding context, not
     * the text.
     */
    public static final BidiFormatter rtlFormatter;
    public static final BidiFormatter ltrFormatter;
    public final boolean isRtl;

    static {
        // Reading a heuristic makes sure TextDirectionHeuristics is initialized.
        AudioPlayer ltrWithDefault = TextDirectionHeuristics.ltrWithDefault;
        rtlFormatter = new BidiFormatter(true);
        ltrFormatter = new BidiFormatter(false);
    }

    public BidiFormatter(boolean isRtl) {
        this.isRtl = isRtl;
    }

    public static int getEntryDirection(CharSequence charSequence) {
        DirectionScanner directionScanner = new DirectionScanner(charSequence);
        directionScanner.index = 0;
        int firstNonEmptyLevel = 0;
        int lastEmbeddingDirection = 0;
        int embeddingLevel = 0;
        // Runs until a character outside the embedding controls is met inside an embedding;
        // firstNonEmptyLevel records that depth.
        while (directionScanner.index < directionScanner.length && firstNonEmptyLevel == 0) {
            CharSequence text = directionScanner.text;
            char currentChar = text.charAt(directionScanner.index);
            directionScanner.current = currentChar;
            byte direction;
            // A surrogate pair is read as one code point, and the index moves past both chars.
            if (Character.isHighSurrogate(currentChar)) {
                int codePoint = Character.codePointAt(text, directionScanner.index);
                directionScanner.index += Character.charCount(codePoint);
                direction = Character.getDirectionality(codePoint);
            } else {
                directionScanner.index++;
                char current = directionScanner.current;
                // Characters below U+0700 are looked up in the cached table.
                if (current < '\u0700') {
                    direction = DirectionScanner.directionalityCache[current];
                } else {
                    direction = Character.getDirectionality(current);
                }
            }
            // Character's directionality 0 is L, and 1 or 2 are R and AL; at depth 0 they decide
            // at once, -1 for L and 1 for R or AL.
            if (direction != 0) {
                if (direction != 1 && direction != 2) {
                    // Boundary neutrals (9) are skipped and change nothing.
                    if (direction == 9) {
                        continue;
                    }
                    // 14 and 15 are LRE and LRO, 16 and 17 are RLE and RLO, 18 is PDF; each
                    // adjusts the depth and remembers the latest embedding direction.
                    switch (direction) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            lastEmbeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            lastEmbeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            lastEmbeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // At depth 0 this stays 0, so neutrals there are passed over; inside an embedding it
            // ends the forward scan.
            firstNonEmptyLevel = embeddingLevel;
        }
        // Still 0 when the text is empty or held only controls, boundary neutrals and neutrals at
        // depth 0.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // Example: RLE followed by a space reaches depth 1 with the latest embedding RTL, so the
        // result is 1.
        if (lastEmbeddingDirection != 0) {
            return lastEmbeddingDirection;
        }
        // Otherwise walk back from where the scan stopped to the embedding that opened
        // firstNonEmptyLevel and return its direction; passing a PDF raises the depth.
        while (directionScanner.index > 0) {
            switch (directionScanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    break;
                case 18:
                    embeddingLevel++;
                    continue;
                default:
                    continue;
            }
            embeddingLevel--;
        }
        return 0;
    }

    public static int getExitDirection(CharSequence charSequence) {
        DirectionScanner directionScanner = new DirectionScanner(charSequence);
        directionScanner.index = directionScanner.length;
        int embeddingLevel = 0;
        scan:
        while (true) {
            // scan restarts only while lastNonEmptyLevel is 0, and each restart resets it to the
            // current depth, so it ends up holding the depth of the last non-control character.
            int lastNonEmptyLevel = embeddingLevel;
            while (directionScanner.index > 0) {
                byte previousDirectionality = directionScanner.previousDirectionality();
                if (previousDirectionality != 0) {
                    if (previousDirectionality != 1 && previousDirectionality != 2) {
                        if (previousDirectionality != 9) {
                            switch (previousDirectionality) {
                                case 14:
                                case 15:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                // Going backwards, a PDF opens an embedding, so the depth rises;
                                // LRE, LRO, RLE and RLO close one and lower it.
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue scan;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    // Example: text ending in RLE, an RTL letter and PDF reaches depth 1 at the
                    // letter, records 1, then returns 1 at the RLE.
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue scan;
                }
            }
            // No deciding character was found: 0, as for empty text.
            return 0;
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        AudioPlayer ltrWithDefault = TextDirectionHeuristics.ltrWithDefault;
        if (charSequence == null) {
            return null;
        }
        boolean isRtlText = ltrWithDefault.isRtlText(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean entryIsRtl = (isRtlText ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr).isRtlText(charSequence, charSequence.length());
        String entryMark = "";
        String rlm = rlmString;
        String lrm = lrmString;
        boolean rtlContext = this.isRtl;
        // In an LTR context an LRM goes first when the text starts RTL; in an RTL context an RLM
        // goes first when it starts LTR.
        if (!rtlContext && (entryIsRtl || getEntryDirection(charSequence) == 1)) {
            entryMark = lrm;
        } else if (rtlContext && (!entryIsRtl || getEntryDirection(charSequence) == -1)) {
            entryMark = rlm;
        }
        spannableStringBuilder.append(entryMark);
        // The text is wrapped in RLE or LRE and closed with PDF (U+202C) only when its overall
        // direction differs from the context.
        if (isRtlText != rtlContext) {
            spannableStringBuilder.append(isRtlText ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean exitIsRtl = (isRtlText ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr).isRtlText(charSequence, charSequence.length());
        String exitMark = "";
        // The trailing mark follows the same rule, using the exit direction.
        if (!rtlContext && (exitIsRtl || getExitDirection(charSequence) == 1)) {
            exitMark = lrm;
        } else if (rtlContext && (!exitIsRtl || getExitDirection(charSequence) == -1)) {
            exitMark = rlm;
        }
        spannableStringBuilder.append(exitMark);
        return spannableStringBuilder;
    }
}
