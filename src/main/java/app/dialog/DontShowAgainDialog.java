/*
 * Shows a card asking whether to open another app, with a checkbox that stores a preference to
 * stop asking. The constructor opens a private SharedPreferences file and keeps only its editor,
 * which PrefCheckedListener kind 0 uses to apply the checkbox state on every change. onCreate
 * finds the no button, yes button and checkbox in that order and throws NullPointerException
 * naming the first missing one. Otherwise it attaches OpenAppListener kind 0 to yes and kind 1 to
 * no.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.config.ConfigKeys;
import app.viewutil.ViewFinder;
import quavotro.unseen.hidelastseen.R;

public final class DontShowAgainDialog extends Dialog {

    public final Context context;
    /**
     * PrefCheckedListener null-checks this before each write.
     */
    public final ConfigKeys adConfig;
    /**
     * One editor is kept for the dialog's life. Each checkbox change puts one boolean on it and
     * applies it asynchronously.
     */
    public final SharedPreferences.Editor preferencesEditor;

    public DontShowAgainDialog(Context context) {
        super(context);
        adConfig = new ConfigKeys(25);
        this.context = context;
        // Same preference file as PurchaseDialog and PremiumOfferDialog mode 1; only the editor is
        // kept.
        SharedPreferences pref = context.getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE);
        preferencesEditor = pref.edit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dont_show_again);
        View root = findViewById(R.id.dialog_card);
        // Advances with each successful lookup. If only the checkbox is absent, it ends as
        // checkbox_dont_show_again.
        int missingId = R.id.btn_no;
        final MaterialButton btnNo = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_no);
        if (btnNo != null) {
            missingId = R.id.btn_yes;
            final MaterialButton btnYes = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_yes);
            if (btnYes != null) {
                missingId = R.id.checkbox_dont_show_again;
                final MaterialCheckBox btnDontShowAgain = (MaterialCheckBox) ViewFinder.findChildViewById(root, R.id.checkbox_dont_show_again);
                if (btnDontShowAgain != null) {
                    // Requires dialog_card to be a MaterialCardView, else it throws
                    // ClassCastException.
                    MaterialCardView card = (MaterialCardView) root;
                    Window window = getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    btnYes.setOnClickListener(new OpenAppListener(this, 0));
                    btnNo.setOnClickListener(new OpenAppListener(this, 1));
                    btnDontShowAgain.setOnCheckedChangeListener(new PrefCheckedListener(this, 0));
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
