/*
 * Shows a purchase prompt from MainActivity. The constructor opens a private SharedPreferences
 * file, keeping both the preferences and their editor, and builds a ConfigKeys; onCreate reads
 * only kind. Each layout branch looks up its no button and then its yes button, and throws
 * NullPointerException naming the first one missing. Otherwise it attaches listener kind 0 to yes,
 * kind 1 to no, and a CancelListener that runs only when the dialog is cancelled.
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

import app.config.ConfigKeys;
import app.handlers.CancelListener;
import app.viewutil.ViewFinder;
import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

/**
 * Two layouts chosen by kind. Kind 0 uses dialog_purchase_alt with PurchaseClickListener; any
 * other kind uses dialog_purchase with ShareDialogClickListener.
 */
public final class PurchaseDialog extends Dialog {

    public final MainActivity activity;
    public final ConfigKeys adConfig;
    public final SharedPreferences.Editor preferencesEditor;
    /**
     * Both the reader and the editor are kept, whereas DontShowAgainDialog keeps only the editor.
     */
    public final SharedPreferences preferences;
    /**
     * Only 0 selects the alternate layout; every other value, negatives included, takes the
     * default branch.
     */
    public final int kind;

    public PurchaseDialog(MainActivity activity, int kind) {
        super(activity);
        this.kind = kind;
        adConfig = new ConfigKeys(25);
        this.activity = activity;
        // Same preference file used by PremiumOfferDialog mode 1 and DontShowAgainDialog.
        preferences = activity.getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (kind) {
            case 0: {
                super.onCreate(savedInstanceState);
                // Must precede setContentView, because requesting a window feature after content
                // is added throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_purchase_alt);
                View root = findViewById(R.id.dialog_card);
                // Tracks the lookup in progress so the throw names the missing view, e.g. btn_yes
                // when btn_no was found but btn_yes was not.
                int missingId = R.id.btn_no;
                final MaterialButton btnNo = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_no);
                if (btnNo != null) {
                    missingId = R.id.btn_yes;
                    final MaterialButton btnYes = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_yes);
                    if (btnYes != null) {
                        MaterialCardView card = (MaterialCardView) root;
                        Window window = getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        btnYes.setOnClickListener(new PurchaseClickListener(this, 0));
                        btnNo.setOnClickListener(new PurchaseClickListener(this, 1));
                        // Kind 4 here versus kind 5 in the default branch. The yes path dismisses,
                        // so this listener runs only for the no button or a system cancel such as
                        // a back press.
                        setOnCancelListener(new CancelListener(this, 4));
                        return;
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                super.onCreate(savedInstanceState);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_purchase);
                View root = findViewById(R.id.dialog_card);
                // The default layout uses different button ids, btn_purchase_no and
                // btn_purchase_yes, so missingId starts from those.
                int missingId = R.id.btn_purchase_no;
                final MaterialButton btnNo = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_purchase_no);
                if (btnNo != null) {
                    missingId = R.id.btn_purchase_yes;
                    final MaterialButton btnYes = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_purchase_yes);
                    if (btnYes != null) {
                        MaterialCardView card = (MaterialCardView) root;
                        Window window = getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        btnYes.setOnClickListener(new ShareDialogClickListener(this, 0));
                        btnNo.setOnClickListener(new ShareDialogClickListener(this, 1));
                        // Follows the same rule as kind 4: it runs for the no button or a back
                        // press, but not after yes dismisses.
                        setOnCancelListener(new CancelListener(this, 5));
                        return;
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
