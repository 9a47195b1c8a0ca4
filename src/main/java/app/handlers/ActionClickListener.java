/*
 * Runs one of seven click behaviours, picked by the type given at construction, and casts the
 * stored action object to the class that behaviour expects. Type 0 builds a support e-mail from
 * AboutActivity, 1 steps through the IntroActivity pages and then ends onboarding, and 2 finishes
 * ShowCaseActivity. Types 3 to 5 call into other components, and any other value toggles password
 * masking on an edit text. Only the caller keeps the type and the action class matched, and a
 * mismatch throws ClassCastException when the view is clicked.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.AboutActivity;
import quavotro.unseen.hidelastseen.ui.activities.IntroActivity;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;
import quavotro.unseen.hidelastseen.ui.activities.ShowCaseActivity;

/**
 * Click listener whose behaviour is chosen by {@code type}; {@code action} is the
 * object the chosen behaviour works on.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 5 each have their own case, and every other value takes
     * the password-toggle branch.
     */
    public final int    type;
    /**
     * Cast in onClick to the class its branch needs, so it must agree with type.
     */
    public final Object action;

    public ActionClickListener(Object action, int type) {
        this.type   = type;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (type) {

            // ── AboutActivity — construct and dispatch a support e-mail ──────────
            case 0:
                AboutActivity aboutActivity = (AboutActivity) action;
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that
                // scheme, and the address comes from the support_email string resource.
                emailIntent.setData(Uri.parse("mailto:"
                        + aboutActivity.getResources().getString(R.string.support_email)));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        aboutActivity.getString(R.string.app_name) + " Support");
                String manufacturer = Build.MANUFACTURER;
                String model        = Build.MODEL;
                String emailBody;
                // Keeps the maker from being written twice. Manufacturer "maker" with model "maker
                // m1" gives capitalizeWords("maker m1"), while model "m1" gives
                // capitalizeWords("maker") + " m1". The test is case-sensitive, so "Maker" with
                // "maker m1" takes the second branch.
                if (model.startsWith(manufacturer)) {
                    emailBody = quavotro.unseen.hidelastseen.ui.activities.AboutActivity.capitalizeWords(model);
                } else {
                    emailBody = quavotro.unseen.hidelastseen.ui.activities.AboutActivity.capitalizeWords(manufacturer) + " " + model;
                }
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Model Number: " + emailBody);
                // Any failure to start the chooser is swallowed, so the click then shows nothing.
                try {
                    aboutActivity.startActivity(
                            Intent.createChooser(emailIntent, "Send email..."));
                } catch (Exception ignored) {
                }
                break;

            // ── IntroActivity — advance page or complete onboarding ───────────────
            case 1:
                IntroActivity introActivity = (IntroActivity) action;
                // Pages 0, 1 and 2 are shown in turn. On page 0 or 1 the index grows and the page
                // is redrawn, and a click on page 2 ends onboarding instead.
                if (introActivity.currentPage < 2) {
                    introActivity.currentPage++;
                    introActivity.showCurrentPage();
                } else {
                    introActivity.startActivity(
                            new Intent(introActivity, MainActivity.class));
                    // The flag goes into private preferences after MainActivity is started. apply
                    // writes it asynchronously, and finish closes the intro screen.
                    introActivity
                            .getSharedPreferences("pzrr0OcSDa", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("Vj2J6zqdpo", true)
                            .apply();
                    introActivity.finish();
                }
                break;

            // ── ShowCaseActivity — simply finish ─────────────────────────────────
            case 2:
                ((ShowCaseActivity) action).finish();
                break;

            // ── Date-picker component — the call is not expected to return ───────
            case 3:
                ((com.google.android.material.datepicker.k_2) action).N();
                throw null;

            // ── Clear the text field and notify the delegate ─────────────────────
            case 4:
                u3.d dialog = (u3.d) action;
                EditText editText = dialog.i;
                // With no edit text nothing happens. Otherwise the text is emptied, if there is
                // any, and q is called even when getText gave null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) text.clear();
                    dialog.q();
                }
                break;

            // ── Forward the click ────────────────────────────────────────────────
            case 5:
                u3.j_2 dismissTarget = (u3.j_2) action;
                dismissTarget.u();
                break;

            // ── Toggle password visibility ───────────────────────────────────────
            default:
                u3.t_2 editTextDialog = (u3.t_2) action;
                EditText targetEditText = editTextDialog.f;
                if (targetEditText != null) {
                    // The caret is read before the switch and set again after it, so it keeps its
                    // place. getSelectionEnd gives -1 when there is no selection, and then nothing
                    // is restored.
                    int selectionEnd = targetEditText.getSelectionEnd();
                    // The field counts as masked only while it uses PasswordTransformationMethod.
                    // Any other method, null included, counts as visible and gets the masking one.
                    if (editTextDialog.f != null
                            && editTextDialog.f.getTransformationMethod()
                                    instanceof PasswordTransformationMethod) {
                        // Currently masked — reveal plain text
                        editTextDialog.f
                                .setTransformationMethod(null);
                    } else {
                        // Currently visible — re-mask
                        editTextDialog.f
                                .setTransformationMethod(
                                        PasswordTransformationMethod.getInstance());
                    }
                    // Restore caret position
                    if (selectionEnd >= 0) {
                        editTextDialog.f.setSelection(selectionEnd);
                    }
                    // Called in both toggle directions, after the caret has been restored.
                    editTextDialog.q();
                }
                break;
        }
    }
}
