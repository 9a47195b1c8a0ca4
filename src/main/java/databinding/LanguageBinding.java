/*
 * Immutable holder for the language picker's views: apply and cancel buttons, then a check
 * ImageView and a row FrameLayout for each of nineteen choices. All views are passed by position
 * and stored in final fields.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_language: the two buttons, then the check mark and the row of each language, both in
 * the alphabetical order of the language names.
 */
public final class LanguageBinding {
    public final MaterialButton applyButton;
    public final MaterialButton cancelButton;
    /**
     * Check marks: position k in this group pairs with position k in the row group starting at
     * arabicLayout, so a language must sit at the same position in both.
     */
    public final ImageView arabicCheck;
    public final ImageView chineseCheck;
    /**
     * The default choice sits among the languages by its name, between chinese and english, so it
     * is not the first entry.
     */
    public final ImageView defaultCheck;
    public final ImageView englishCheck;
    public final ImageView frenchCheck;
    public final ImageView germanCheck;
    public final ImageView hindiCheck;
    /**
     * Three Chinese variants are kept apart (chinese, hongKongChinese and traditionalChinese),
     * each with its own check and row.
     */
    public final ImageView hongKongChineseCheck;
    public final ImageView indonesianCheck;
    public final ImageView italianCheck;
    public final ImageView japaneseCheck;
    public final ImageView koreanCheck;
    public final ImageView persianCheck;
    public final ImageView portugueseCheck;
    public final ImageView russianCheck;
    public final ImageView spanishCheck;
    public final ImageView swedishCheck;
    public final ImageView traditionalChineseCheck;
    public final ImageView turkishCheck;
    /**
     * Rows follow in the same sequence as the checks; adding a language means a new check, a new
     * row and two constructor parameters, each placed at the same relative position.
     */
    public final FrameLayout arabicLayout;
    public final FrameLayout chineseLayout;
    public final FrameLayout defaultLayout;
    public final FrameLayout englishLayout;
    public final FrameLayout frenchLayout;
    public final FrameLayout germanLayout;
    public final FrameLayout hindiLayout;
    public final FrameLayout hongKongChineseLayout;
    public final FrameLayout indonesianLayout;
    public final FrameLayout italianLayout;
    public final FrameLayout japaneseLayout;
    public final FrameLayout koreanLayout;
    public final FrameLayout persianLayout;
    public final FrameLayout portugueseLayout;
    public final FrameLayout russianLayout;
    public final FrameLayout spanishLayout;
    public final FrameLayout swedishLayout;
    public final FrameLayout traditionalChineseLayout;
    public final FrameLayout turkishLayout;

    /**
     * The constructor takes 40 views: 2 buttons, 19 checks, 19 rows. Within each group all share a
     * type, so a misplaced argument compiles and silently attaches a check or row to the wrong
     * language.
     */
    public LanguageBinding(MaterialButton applyButton, MaterialButton cancelButton,
            ImageView arabicCheck, ImageView chineseCheck, ImageView defaultCheck,
            ImageView englishCheck, ImageView frenchCheck, ImageView germanCheck,
            ImageView hindiCheck, ImageView hongKongChineseCheck, ImageView indonesianCheck,
            ImageView italianCheck, ImageView japaneseCheck, ImageView koreanCheck,
            ImageView persianCheck, ImageView portugueseCheck, ImageView russianCheck,
            ImageView spanishCheck, ImageView swedishCheck, ImageView traditionalChineseCheck,
            ImageView turkishCheck, FrameLayout arabicLayout, FrameLayout chineseLayout,
            FrameLayout defaultLayout, FrameLayout englishLayout, FrameLayout frenchLayout,
            FrameLayout germanLayout, FrameLayout hindiLayout, FrameLayout hongKongChineseLayout,
            FrameLayout indonesianLayout, FrameLayout italianLayout, FrameLayout japaneseLayout,
            FrameLayout koreanLayout, FrameLayout persianLayout, FrameLayout portugueseLayout,
            FrameLayout russianLayout, FrameLayout spanishLayout, FrameLayout swedishLayout,
            FrameLayout traditionalChineseLayout, FrameLayout turkishLayout) {
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.arabicCheck = arabicCheck;
        this.chineseCheck = chineseCheck;
        this.defaultCheck = defaultCheck;
        this.englishCheck = englishCheck;
        this.frenchCheck = frenchCheck;
        this.germanCheck = germanCheck;
        this.hindiCheck = hindiCheck;
        this.hongKongChineseCheck = hongKongChineseCheck;
        this.indonesianCheck = indonesianCheck;
        this.italianCheck = italianCheck;
        this.japaneseCheck = japaneseCheck;
        this.koreanCheck = koreanCheck;
        this.persianCheck = persianCheck;
        this.portugueseCheck = portugueseCheck;
        this.russianCheck = russianCheck;
        this.spanishCheck = spanishCheck;
        this.swedishCheck = swedishCheck;
        this.traditionalChineseCheck = traditionalChineseCheck;
        this.turkishCheck = turkishCheck;
        // Each row field here lines up with the check field 19 assignments above it, e.g.
        // arabicLayout with arabicCheck.
        this.arabicLayout = arabicLayout;
        this.chineseLayout = chineseLayout;
        this.defaultLayout = defaultLayout;
        this.englishLayout = englishLayout;
        this.frenchLayout = frenchLayout;
        this.germanLayout = germanLayout;
        this.hindiLayout = hindiLayout;
        this.hongKongChineseLayout = hongKongChineseLayout;
        this.indonesianLayout = indonesianLayout;
        this.italianLayout = italianLayout;
        this.japaneseLayout = japaneseLayout;
        this.koreanLayout = koreanLayout;
        this.persianLayout = persianLayout;
        this.portugueseLayout = portugueseLayout;
        this.russianLayout = russianLayout;
        this.spanishLayout = spanishLayout;
        this.swedishLayout = swedishLayout;
        this.traditionalChineseLayout = traditionalChineseLayout;
        this.turkishLayout = turkishLayout;
    }
}
