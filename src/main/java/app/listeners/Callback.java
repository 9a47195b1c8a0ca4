/*
 * Wraps one untyped reference so it can be handed along as a single object.
 */
package app.listeners;

/**
 * Hands MultiTask 4 the confirm action (ValueHolder kind 15) whose rows it drops.
 */
public final class Callback {
    public final Object target;

    public Callback(Object target) {
        this.target = target;
    }
}
