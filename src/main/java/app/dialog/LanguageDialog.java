/*
 * Shows a dialog that lists nineteen language choices, marks the choice saved in shared
 * preferences, and on confirmation updates the resources of the context passed in to the chosen
 * locale and saves that choice. onCreate looks up every view, builds the binding, reads the saved
 * code and gives each row and both buttons a LanguageOptionClickListener that carries an integer
 * action code. Selection state is kept in two places: one public boolean per language and one
 * check-mark image per row. clearSelection resets both, so at most one language is marked at a
 * time. applyLanguage writes through the editor that onCreate creates, so it can only run after
 * the dialog has been created.
 */
package app.dialog;

import app.config.ConfigKeys;
import helpers.CrashOptions;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import databinding.LanguageBinding;

import java.util.Objects;

import java.util.Locale;

import app.viewutil.ViewFinder;

/**
 * Extends the platform Dialog, so layout and view setup happen in onCreate when the dialog is
 * first shown, not in the constructor. Every field that depends on views or preferences stays null
 * until then.
 */
public final class LanguageDialog extends Dialog {
    /**
     * One flag per language row. The listeners and the saved-value chain in onCreate call
     * clearSelection before setting a flag, so at most one is true. The apply handler then picks
     * the first true flag in its own fixed order. All flags start false, so if none is ever set,
     * the apply button changes nothing.
     */
    public boolean arabicSelected;
    /**
     * Assigned only in onCreate. clearSelection and every listener case read it, so calling them
     * before the dialog has been created throws NullPointerException.
     */
    public LanguageBinding binding;
    public boolean chineseSelected;
    public boolean defaultSelected;
    public boolean englishSelected;
    public boolean frenchSelected;
    public boolean germanSelected;
    public boolean hindiSelected;
    public boolean italianSelected;
    public boolean japaneseSelected;
    public boolean koreanSelected;
    public boolean persianSelected;
    public boolean portugueseSelected;
    public boolean russianSelected;
    public boolean spanishSelected;
    public boolean indonesianSelected;
    public boolean swedishSelected;
    public boolean turkishSelected;
    public boolean hongKongChineseSelected;
    public boolean traditionalChineseSelected;

    /**
     * Supplies both the resources whose locale applyLanguage changes and the private preferences
     * file that holds the saved language code.
     */
    public final Context context;
    /**
     * Created in onCreate from the same preferences file the saved code is read from.
     * applyLanguage writes through it, so a call made before onCreate fails on a null editor.
     */
    public SharedPreferences.Editor editor;
    public final ConfigKeys prefKeys = new ConfigKeys(25);
    public final CrashOptions localeCache = new CrashOptions(10);

    /**
     * Only keeps the context. The layout, the views, the binding and the preferences editor are
     * all set up later in onCreate.
     */
    public LanguageDialog(Context context) {
        super(context);
        this.context = context;
    }

    // Clears every selection flag and hides all check marks
    public final void clearSelection() {
        // Every flag is reset first because each caller sets exactly one flag right after this
        // call. That order is what keeps a single language selected instead of accumulating
        // several.
        defaultSelected = false;
        englishSelected = false;
        spanishSelected = false;
        portugueseSelected = false;
        hindiSelected = false;
        germanSelected = false;
        arabicSelected = false;
        russianSelected = false;
        indonesianSelected = false;
        japaneseSelected = false;
        traditionalChineseSelected = false;
        chineseSelected = false;
        hongKongChineseSelected = false;
        koreanSelected = false;
        frenchSelected = false;
        persianSelected = false;
        swedishSelected = false;
        turkishSelected = false;
        italianSelected = false;

        // Setting the transparent color resource hides the mark without removing the image view.
        // These nineteen calls must cover the same rows as the nineteen flags above, or a stale
        // mark would stay visible after another row is picked.
        binding.defaultCheck.setImageResource(android.R.color.transparent);
        binding.englishCheck.setImageResource(android.R.color.transparent);
        binding.spanishCheck.setImageResource(android.R.color.transparent);
        binding.portugueseCheck.setImageResource(android.R.color.transparent);

        binding.hindiCheck.setImageResource(android.R.color.transparent);
        binding.germanCheck.setImageResource(android.R.color.transparent);
        binding.arabicCheck.setImageResource(android.R.color.transparent);
        binding.russianCheck.setImageResource(android.R.color.transparent);

        binding.indonesianCheck.setImageResource(android.R.color.transparent);
        binding.japaneseCheck.setImageResource(android.R.color.transparent);
        binding.traditionalChineseCheck.setImageResource(android.R.color.transparent);
        binding.chineseCheck.setImageResource(android.R.color.transparent);

        binding.hongKongChineseCheck.setImageResource(android.R.color.transparent);
        binding.koreanCheck.setImageResource(android.R.color.transparent);
        binding.frenchCheck.setImageResource(android.R.color.transparent);
        binding.persianCheck.setImageResource(android.R.color.transparent);

        binding.swedishCheck.setImageResource(android.R.color.transparent);
        binding.turkishCheck.setImageResource(android.R.color.transparent);
        binding.italianCheck.setImageResource(android.R.color.transparent);
    }

    /**
     * Maps a stored language code to a Locale, pushes it into the context's resources and saves
     * the code under the same preference key that onCreate reads, so the next time the dialog is
     * created it marks this choice. The listener passes only literal codes from its apply branch.
     * A null code would throw NullPointerException from the string switch.
     */
    public final void applyLanguage(String lang) {
        Configuration config = new Configuration();
        Objects.requireNonNull(localeCache);
        // Every branch of the switch assigns the locale, including the default branch, so it is
        // never null once the switch ends.
        Locale locale = null;
        // Codes that carry a region need their own cases. The default branch treats the whole
        // string as a language, so "zh-TW" there would become the lowercased language "zh-tw" with
        // no region, rather than language zh with region TW.
        switch (lang) {
            case "language_default":
                // Keeps only the language of the current default locale and drops its region and
                // variant. For example, a default of en_US gives a locale of just "en".
                locale = new Locale(Locale.getDefault().getLanguage());
                break;
            case "zh-TW":
                // The platform constant is language zh with region TW, which is the pair this code
                // names.
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case "zh-HK":
                // Built by hand because Locale has no constant for this language and region pair.
                locale = new Locale("zh", "HK");
                break;
            default:
                // All remaining codes, such as "fr", "ko" or "in", become a locale with a language
                // and no region. The same string is also what gets saved below.
                locale = new Locale(lang);
        }
        // Only the locale is set on this fresh Configuration before it is handed to the resources.
        config.locale = locale;
        // Updates the stored context's resources in place, using their current display metrics.
        // Views that have already been inflated keep the text they hold until they are loaded
        // again.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        Objects.requireNonNull(prefKeys);
        // The raw code is stored, not the Locale, so "language_default" is saved as is and
        // resolved again on each call. apply() updates the in-memory preferences at once and
        // writes to storage in the background. For example, choosing the Spanish row stores "es",
        // and the next onCreate reads "es" and marks the Spanish row.
        this.editor.putString("qOb7v5CpI9", lang).apply();
    }

    /**
     * Runs when the dialog is first shown. It inflates the layout and resolves all forty views:
     * two buttons, nineteen image views and nineteen frame layouts. If any view is missing, it
     * stops with an exception. Otherwise it restores the saved selection and wires every click
     * handler.
     */
    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        // Window features must be requested before setContentView, because the platform rejects a
        // feature request made after content has been set. These two calls therefore cannot be
        // swapped.
        requestWindowFeature(1);
        // Inflates the dialog layout by resource id. Every view looked up below has to exist in
        // this layout, or the method ends in the exception at its end.
        setContentView(2131427395);
        // The root of the inflated layout. Every later lookup searches inside it, and it also
        // supplies the resources used to name a missing id.
        View rootView = findViewById(2131230892);
        // Holds the id of the view being looked up, for the error message
        int i = 2131230825;
        // Every lookup follows the same pattern: store the id in i, look the view up, and continue
        // only if it was found. A null result falls out of the nesting to the throw after the
        // nested blocks, where i still names the view that was missing.
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131230825);
        if (materialButton != null) {
            i = 2131230826;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131230826);
            if (materialButton2 != null) {
                // The cast sits between lookups. If the layout root is not a MaterialCardView, it
                // fails with ClassCastException rather than the missing-view message.
                MaterialCardView materialCardView = (MaterialCardView) rootView;
                i = 2131230982;
                // Start of nineteen image-view lookups at consecutive ids, from 2131230982 to
                // 2131231000. Their count matches the nineteen check-mark fields the binding
                // exposes.
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, 2131230982);
                if (imageView != null) {
                    i = 2131230983;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230983);
                    if (imageView2 != null) {
                        i = 2131230984;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230984);
                        if (imageView3 != null) {
                            i = 2131230985;
                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230985);
                            if (imageView4 != null) {
                                i = 2131230986;
                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230986);
                                if (imageView5 != null) {
                                    i = 2131230987;
                                    // For example, if this id is absent, i already holds
                                    // 2131230987, so the exception message reports this view's
                                    // resource name and not the one found just before it.
                                    ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230987);
                                    if (imageView6 != null) {
                                        i = 2131230988;
                                        ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230988);
                                        if (imageView7 != null) {
                                            i = 2131230989;
                                            ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230989);
                                            if (imageView8 != null) {
                                                i = 2131230990;
                                                ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230990);
                                                if (imageView9 != null) {
                                                    i = 2131230991;
                                                    ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230991);
                                                    if (imageView10 != null) {
                                                        i = 2131230992;
                                                        ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230992);
                                                        if (imageView11 != null) {
                                                            i = 2131230993;
                                                            ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230993);
                                                            if (imageView12 != null) {
                                                                i = 2131230994;
                                                                ImageView imageView13 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230994);
                                                                if (imageView13 != null) {
                                                                    i = 2131230995;
                                                                    ImageView imageView14 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230995);
                                                                    if (imageView14 != null) {
                                                                        i = 2131230996;
                                                                        ImageView imageView15 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230996);
                                                                        if (imageView15 != null) {
                                                                            i = 2131230997;
                                                                            ImageView imageView16 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230997);
                                                                            if (imageView16 != null) {
                                                                                i = 2131230998;
                                                                                ImageView imageView17 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230998);
                                                                                if (imageView17 != null) {
                                                                                    i = 2131230999;
                                                                                    ImageView imageView18 = (ImageView) ViewFinder.findChildViewById(rootView, 2131230999);
                                                                                    if (imageView18 != null) {
                                                                                        i = 2131231000;
                                                                                        ImageView imageView19 = (ImageView) ViewFinder.findChildViewById(rootView, 2131231000);
                                                                                        if (imageView19 != null) {
                                                                                            i = 2131231063;
                                                                                            // Nineteen frame-layout lookups follow at
                                                                                            // consecutive ids, from 2131231063 to 2131231081.
                                                                                            // Their count matches the nineteen row layouts that
                                                                                            // receive click listeners below.
                                                                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231063);
                                                                                            if (frameLayout != null) {
                                                                                                i = 2131231064;
                                                                                                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231064);
                                                                                                if (frameLayout2 != null) {
                                                                                                    i = 2131231065;
                                                                                                    FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231065);
                                                                                                    if (frameLayout3 != null) {
                                                                                                        i = 2131231066;
                                                                                                        FrameLayout frameLayout4 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231066);
                                                                                                        if (frameLayout4 != null) {
                                                                                                            i = 2131231067;
                                                                                                            FrameLayout frameLayout5 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231067);
                                                                                                            if (frameLayout5 != null) {
                                                                                                                i = 2131231068;
                                                                                                                FrameLayout frameLayout6 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231068);
                                                                                                                if (frameLayout6 != null) {
                                                                                                                    i = 2131231069;
                                                                                                                    FrameLayout frameLayout7 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231069);
                                                                                                                    if (frameLayout7 != null) {
                                                                                                                        i = 2131231070;
                                                                                                                        FrameLayout frameLayout8 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231070);
                                                                                                                        if (frameLayout8 != null) {
                                                                                                                            i = 2131231071;
                                                                                                                            FrameLayout frameLayout9 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231071);
                                                                                                                            if (frameLayout9 != null) {
                                                                                                                                i = 2131231072;
                                                                                                                                FrameLayout frameLayout10 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231072);
                                                                                                                                if (frameLayout10 != null) {
                                                                                                                                    i = 2131231073;
                                                                                                                                    FrameLayout frameLayout11 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231073);
                                                                                                                                    if (frameLayout11 != null) {
                                                                                                                                        i = 2131231074;
                                                                                                                                        FrameLayout frameLayout12 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231074);
                                                                                                                                        if (frameLayout12 != null) {
                                                                                                                                            i = 2131231075;
                                                                                                                                            FrameLayout frameLayout13 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231075);
                                                                                                                                            if (frameLayout13 != null) {
                                                                                                                                                i = 2131231076;
                                                                                                                                                FrameLayout frameLayout14 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231076);
                                                                                                                                                if (frameLayout14 != null) {
                                                                                                                                                    i = 2131231077;
                                                                                                                                                    FrameLayout frameLayout15 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231077);
                                                                                                                                                    if (frameLayout15 != null) {
                                                                                                                                                        i = 2131231078;
                                                                                                                                                        FrameLayout frameLayout16 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231078);
                                                                                                                                                        if (frameLayout16 != null) {
                                                                                                                                                            i = 2131231079;
                                                                                                                                                            FrameLayout frameLayout17 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231079);
                                                                                                                                                            if (frameLayout17 != null) {
                                                                                                                                                                i = 2131231080;
                                                                                                                                                                FrameLayout frameLayout18 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231080);
                                                                                                                                                                if (frameLayout18 != null) {
                                                                                                                                                                    i = 2131231081;
                                                                                                                                                                    // Last lookup. Reaching the block inside it means
                                                                                                                                                                    // all forty views were found.
                                                                                                                                                                    FrameLayout frameLayout19 = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231081);
                                                                                                                                                                    if (frameLayout19 != null) {
                                                                                                                                                                        // The argument order must follow LanguageBinding's
                                                                                                                                                                        // constructor. The image views share one type and
                                                                                                                                                                        // the frame layouts share another, so two swapped
                                                                                                                                                                        // arguments would still compile but would tie a
                                                                                                                                                                        // check mark or a click target to the wrong
                                                                                                                                                                        // language.
                                                                                                                                                                        this.binding = new LanguageBinding(
                                                                                                                                                                                materialButton,
                                                                                                                                                                                materialButton2,
                                                                                                                                                                                imageView,
                                                                                                                                                                                imageView2,
                                                                                                                                                                                imageView3,
                                                                                                                                                                                imageView4,
                                                                                                                                                                                imageView5,
                                                                                                                                                                                imageView6,
                                                                                                                                                                                imageView7,
                                                                                                                                                                                imageView8,
                                                                                                                                                                                imageView9,
                                                                                                                                                                                imageView10,
                                                                                                                                                                                imageView11,
                                                                                                                                                                                imageView12,
                                                                                                                                                                                imageView13,
                                                                                                                                                                                imageView14,
                                                                                                                                                                                imageView15,
                                                                                                                                                                                imageView16, imageView17,
                                                                                                                                                                                imageView18, imageView19,
                                                                                                                                                                                frameLayout, frameLayout2,
                                                                                                                                                                                frameLayout3, frameLayout4,
                                                                                                                                                                                frameLayout5, frameLayout6,
                                                                                                                                                                                frameLayout7, frameLayout8,
                                                                                                                                                                                frameLayout9,
                                                                                                                                                                                frameLayout10,
                                                                                                                                                                                frameLayout11,
                                                                                                                                                                                frameLayout12,
                                                                                                                                                                                frameLayout13,
                                                                                                                                                                                frameLayout14,
                                                                                                                                                                                frameLayout15,
                                                                                                                                                                                frameLayout16,
                                                                                                                                                                                frameLayout17,
                                                                                                                                                                                frameLayout18,
                                                                                                                                                                                frameLayout19);
                                                                                                                                                                        // getWindow can return null, hence the check. A
                                                                                                                                                                        // transparent window background leaves only what the
                                                                                                                                                                        // layout itself draws visible.
                                                                                                                                                                        Window window = getWindow();
                                                                                                                                                                        if (window != null) {
                                                                                                                                                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                                                                                                                                                        }
                                                                                                                                                                        Objects.requireNonNull(prefKeys);
                                                                                                                                                                        // Private preferences file that holds the saved
                                                                                                                                                                        // language. applyLanguage writes to the same key
                                                                                                                                                                        // through the editor created here, so this read and
                                                                                                                                                                        // that write must keep using the same file name and
                                                                                                                                                                        // key.
                                                                                                                                                                        SharedPreferences preferences = context.getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE);
                                                                                                                                                                        // Kept in a field so applyLanguage can write later.
                                                                                                                                                                        // Edits made through it reach storage only when
                                                                                                                                                                        // apply() is called on it.
                                                                                                                                                                        this.editor = preferences.edit();
                                                                                                                                                                        // Falls back to "language_default" when nothing has
                                                                                                                                                                        // been saved yet, so a first run marks the default
                                                                                                                                                                        // row.
                                                                                                                                                                        String selectedLang = preferences.getString("qOb7v5CpI9", "language_default");
                                                                                                                                                                        Objects.requireNonNull(localeCache);
                                                                                                                                                                        // Each branch mirrors one listener case: clear
                                                                                                                                                                        // everything, set one flag, show its mark. A stored
                                                                                                                                                                        // code that matches no branch leaves every flag
                                                                                                                                                                        // false and no mark shown, and pressing apply then
                                                                                                                                                                        // applies nothing and only closes the dialog.
                                                                                                                                                                        if ("language_default".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            // The flag and the mark are set after
                                                                                                                                                                            // clearSelection, because that call would otherwise
                                                                                                                                                                            // wipe them again straight away.
                                                                                                                                                                            defaultSelected = true;
                                                                                                                                                                            // The same drawable resource id marks the selected
                                                                                                                                                                            // row in every branch here and in every listener
                                                                                                                                                                            // case. Changing the mark means changing all of
                                                                                                                                                                            // those calls together.
                                                                                                                                                                            binding.defaultCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("in".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            indonesianSelected = true;
                                                                                                                                                                            binding.indonesianCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("de".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            germanSelected = true;
                                                                                                                                                                            binding.germanCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("en".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            englishSelected = true;
                                                                                                                                                                            binding.englishCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("es".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            spanishSelected = true;
                                                                                                                                                                            binding.spanishCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("it".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            italianSelected = true;
                                                                                                                                                                            binding.italianCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("pt".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            portugueseSelected = true;
                                                                                                                                                                            binding.portugueseCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("sv".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            swedishSelected = true;
                                                                                                                                                                            binding.swedishCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("tr".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            turkishSelected = true;
                                                                                                                                                                            binding.turkishCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("fr".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            frenchSelected = true;
                                                                                                                                                                            binding.frenchCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("ru".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            russianSelected = true;
                                                                                                                                                                            binding.russianCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("ar".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            arabicSelected = true;
                                                                                                                                                                            binding.arabicCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("fa".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            persianSelected = true;
                                                                                                                                                                            binding.persianCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("hi".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            hindiSelected = true;
                                                                                                                                                                            binding.hindiCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("zh-TW".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            traditionalChineseSelected = true;
                                                                                                                                                                            binding.traditionalChineseCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("zh-HK".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            hongKongChineseSelected = true;
                                                                                                                                                                            binding.hongKongChineseCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("ja".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            japaneseSelected = true;
                                                                                                                                                                            binding.japaneseCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("zh".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            chineseSelected = true;
                                                                                                                                                                            binding.chineseCheck.setImageResource(2131165328);
                                                                                                                                                                        } else if ("ko".equals(selectedLang)) {
                                                                                                                                                                            clearSelection();
                                                                                                                                                                            koreanSelected = true;
                                                                                                                                                                            binding.koreanCheck.setImageResource(2131165328);
                                                                                                                                                                        }
                                                                                                                                                                        // Each row gets its own listener with an action code
                                                                                                                                                                        // that the listener's switch maps to one language.
                                                                                                                                                                        // The codes here and the cases there must stay in
                                                                                                                                                                        // step: for example, 0 is the default row and 2 is
                                                                                                                                                                        // Indonesian.
                                                                                                                                                                        binding.defaultLayout.setOnClickListener(new LanguageOptionClickListener(this, 0));
                                                                                                                                                                        binding.indonesianLayout.setOnClickListener(new LanguageOptionClickListener(this, 2));
                                                                                                                                                                        binding.germanLayout.setOnClickListener(new LanguageOptionClickListener(this, 4));
                                                                                                                                                                        binding.englishLayout.setOnClickListener(new LanguageOptionClickListener(this, 5));
                                                                                                                                                                        binding.spanishLayout.setOnClickListener(new LanguageOptionClickListener(this, 6));
                                                                                                                                                                        binding.italianLayout.setOnClickListener(new LanguageOptionClickListener(this, 7));
                                                                                                                                                                        binding.portugueseLayout.setOnClickListener(new LanguageOptionClickListener(this, 8));
                                                                                                                                                                        binding.swedishLayout.setOnClickListener(new LanguageOptionClickListener(this, 9));
                                                                                                                                                                        binding.turkishLayout.setOnClickListener(new LanguageOptionClickListener(this, 10));
                                                                                                                                                                        // French uses 12 and Russian uses 11, which is out
                                                                                                                                                                        // of row order. The listener also maps 11 to Russian
                                                                                                                                                                        // and 12 to French, so the pairing still holds.
                                                                                                                                                                        binding.frenchLayout.setOnClickListener(new LanguageOptionClickListener(this, 12));
                                                                                                                                                                        binding.russianLayout.setOnClickListener(new LanguageOptionClickListener(this, 11));
                                                                                                                                                                        binding.arabicLayout.setOnClickListener(new LanguageOptionClickListener(this, 13));
                                                                                                                                                                        binding.persianLayout.setOnClickListener(new LanguageOptionClickListener(this, 14));
                                                                                                                                                                        binding.hindiLayout.setOnClickListener(new LanguageOptionClickListener(this, 15));
                                                                                                                                                                        binding.traditionalChineseLayout.setOnClickListener(new LanguageOptionClickListener(this, 16));
                                                                                                                                                                        binding.hongKongChineseLayout.setOnClickListener(new LanguageOptionClickListener(this, 17));
                                                                                                                                                                        binding.japaneseLayout.setOnClickListener(new LanguageOptionClickListener(this, 18));
                                                                                                                                                                        binding.chineseLayout.setOnClickListener(new LanguageOptionClickListener(this, 19));
                                                                                                                                                                        // Korean's code 20 has no case of its own in the
                                                                                                                                                                        // listener and reaches the default branch there.
                                                                                                                                                                        binding.koreanLayout.setOnClickListener(new LanguageOptionClickListener(this, 20));

                                                                                                                                                                        // Action 1 applies the first set flag through
                                                                                                                                                                        // applyLanguage and then closes the dialog with
                                                                                                                                                                        // cancel().
                                                                                                                                                                        binding.applyButton.setOnClickListener(new LanguageOptionClickListener(this, 1));
                                                                                                                                                                        // Action 3 only dismisses the dialog, leaving the
                                                                                                                                                                        // saved code and the resources as they were.
                                                                                                                                                                        binding.cancelButton.setOnClickListener(new LanguageOptionClickListener(this, 3));

                                                                                                                                                                        // Returning here is the only path that skips the
                                                                                                                                                                        // missing-view exception below.
                                                                                                                                                                        return;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
