package androidx.work;

/**
 * Stand-in for WorkManager's OverwritingInputMerger (WorkManager is not part of this build): a work
 * spec names it as its input merger.
 */
public final class OverwritingInputMerger {
}
