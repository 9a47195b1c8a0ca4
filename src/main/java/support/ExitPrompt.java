/*
 * Plain holder filled by its caller: the Object fields are cast back where used, shown starts
 * false, and kind is fixed at construction.
 */
package support;

/**
 * What MainActivity's back press needs to pick an exit prompt: the activity, its preferences, the
 * premium state, and whether a prompt was already shown.
 */
public final class ExitPrompt {
    public final int kind;
    public boolean shown;
    public Object activity;
    public Object preferences;
    public Object appState;

    public ExitPrompt(int kind) {
        this.kind = kind;
    }
}
