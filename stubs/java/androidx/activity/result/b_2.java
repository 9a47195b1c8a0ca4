package androidx.activity.result;

/**
 * Stand-in for the activity-result callback under the obfuscated name DispatchHandler implements:
 * onActivityResult hands on to i.
 */
public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void i(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        i(result);
    }
}
