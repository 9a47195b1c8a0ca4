/*
 * Carries a ComponentHolder. ConsentFormShower places one in the form's listener slot before
 * showing the dialog.
 */
package app.ads;

public final class FormHolder {

    public final app.core.ComponentHolder builder;

    public FormHolder(app.core.ComponentHolder builder) {
        this.builder = builder;
    }
}
