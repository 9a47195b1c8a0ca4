/*
 * Handles every click in the language dialog through an integer action code fixed when the
 * listener is created. Codes for language rows clear the dialog's selection and mark one language,
 * which changes only in-memory flags and check marks. Code 1 saves and applies the marked language
 * and closes the dialog, and code 3 closes it without saving. The codes must match those that
 * LanguageDialog.onCreate passes, and any code without its own case selects Korean.
 */
package app.dialog;

import android.view.View;

import java.util.Objects;

public final class LanguageOptionClickListener implements View.OnClickListener {

    /**
     * Fixed for each instance, and decides which branch of onClick runs.
     */
    public final int action;
    /**
     * The dialog whose flags and binding each case changes. Its onCreate must already have run,
     * since the binding read here is set there.
     */
    public final LanguageDialog dialog;

    public LanguageOptionClickListener(LanguageDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LanguageDialog dialog = this.dialog;
        switch (action) {
            // Every row code has this shape: clearSelection first, then one flag and its mark. A
            // later tap on another row therefore replaces the choice rather than adding to it.
            case 0:
                dialog.clearSelection();
                dialog.defaultSelected = true;
                dialog.binding.defaultCheck.setImageResource(2131165328);
                return;
            case 1:
                // Apply the selected language, then close the dialog
                if (dialog.defaultSelected) {
                    Objects.requireNonNull(dialog.localeCache);
                    dialog.applyLanguage("language_default");
                } else if (dialog.englishSelected) {
                    Objects.requireNonNull(dialog.localeCache);
                    dialog.applyLanguage("en");
                } else if (dialog.spanishSelected) {
                    Objects.requireNonNull(dialog.localeCache);
                    dialog.applyLanguage("es");
                } else {
                    if (dialog.portugueseSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("pt");
                    } else if (dialog.hindiSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("hi");
                    } else if (dialog.germanSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("de");
                    } else if (dialog.arabicSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("ar");
                    } else if (dialog.russianSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("ru");
                    } else if (dialog.indonesianSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("in");
                    } else if (dialog.japaneseSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("ja");
                    } else if (dialog.traditionalChineseSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("zh-TW");
                    } else if (dialog.hongKongChineseSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("zh-HK");
                    } else if (dialog.chineseSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("zh");
                    } else if (dialog.koreanSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("ko");
                    } else if (dialog.frenchSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("fr");
                    } else if (dialog.persianSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("fa");
                    } else if (dialog.swedishSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("sv");
                    } else if (dialog.turkishSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("tr");
                    } else if (dialog.italianSelected) {
                        Objects.requireNonNull(dialog.localeCache);
                        dialog.applyLanguage("it");
                    }
                }
                // With no flag set, nothing is applied, but the dialog still closes here. cancel()
                // also notifies any cancel listener on the dialog before dismissing it, which the
                // dismiss() used by code 3 does not.
                dialog.cancel();
                return;
            case 2:
                dialog.clearSelection();
                dialog.indonesianSelected = true;
                dialog.binding.indonesianCheck.setImageResource(2131165328);
                return;
            case 3:
                // Closes without touching preferences or resources. The flags picked so far stay
                // set on this dialog object.
                dialog.dismiss();
                return;
            case 4:
                dialog.clearSelection();
                dialog.germanSelected = true;
                dialog.binding.germanCheck.setImageResource(2131165328);
                return;
            case 5:
                dialog.clearSelection();
                dialog.englishSelected = true;
                dialog.binding.englishCheck.setImageResource(2131165328);
                return;
            case 6:
                dialog.clearSelection();
                dialog.spanishSelected = true;
                dialog.binding.spanishCheck.setImageResource(2131165328);
                return;
            case 7:
                dialog.clearSelection();
                dialog.italianSelected = true;
                dialog.binding.italianCheck.setImageResource(2131165328);
                return;
            case 8:
                dialog.clearSelection();
                dialog.portugueseSelected = true;
                dialog.binding.portugueseCheck.setImageResource(2131165328);
                return;
            case 9:
                dialog.clearSelection();
                dialog.swedishSelected = true;
                dialog.binding.swedishCheck.setImageResource(2131165328);
                return;
            case 10:
                dialog.clearSelection();
                dialog.turkishSelected = true;
                dialog.binding.turkishCheck.setImageResource(2131165328);
                return;
            case 11:
                dialog.clearSelection();
                dialog.russianSelected = true;
                dialog.binding.russianCheck.setImageResource(2131165328);
                return;
            case 12:
                dialog.clearSelection();
                dialog.frenchSelected = true;
                dialog.binding.frenchCheck.setImageResource(2131165328);
                return;
            case 13:
                dialog.clearSelection();
                dialog.arabicSelected = true;
                dialog.binding.arabicCheck.setImageResource(2131165328);
                return;
            case 14:
                dialog.clearSelection();
                dialog.persianSelected = true;
                dialog.binding.persianCheck.setImageResource(2131165328);
                return;
            case 15:
                dialog.clearSelection();
                dialog.hindiSelected = true;
                dialog.binding.hindiCheck.setImageResource(2131165328);
                return;
            case 16:
                dialog.clearSelection();
                dialog.traditionalChineseSelected = true;
                dialog.binding.traditionalChineseCheck.setImageResource(2131165328);
                return;
            case 17:
                dialog.clearSelection();
                dialog.hongKongChineseSelected = true;
                dialog.binding.hongKongChineseCheck.setImageResource(2131165328);
                return;
            case 18:
                dialog.clearSelection();
                dialog.japaneseSelected = true;
                dialog.binding.japaneseCheck.setImageResource(2131165328);
                return;
            case 19:
                dialog.clearSelection();
                dialog.chineseSelected = true;
                dialog.binding.chineseCheck.setImageResource(2131165328);
                return;
            // Also catches any code not listed above, so an unexpected value selects Korean
            // instead of failing.
            default:
                dialog.clearSelection();
                dialog.koreanSelected = true;
                dialog.binding.koreanCheck.setImageResource(2131165328);
        }
    }
}
