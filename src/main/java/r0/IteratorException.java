/*
 * Static helpers that turn a colour resource id into a colour through ContextCompat and apply it,
 * either as a card's background or as a text's colour.
 */
package r0;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

/**
 * Colours the plan cards of the purchase screen: tintIcon the card, tintText a text on it.
 */
public final class IteratorException {
    /**
     * Private, so the helper class is never instantiated.
     */
    private IteratorException() {}

    public static void tintIcon(Context context, int colorRes, MaterialCardView card) {
        card.setCardBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public static void tintText(Context context, int colorRes, TextView text) {
        text.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
