package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for an obfuscated activity-result contract that R8 merged by kind; the only kind used,
 * 3, starts an IntentSender for a result (the update flow), handed on to the real contract.
 */
public final class B_2 extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    public final ActivityResultContracts.StartIntentSenderForResult contract =
            new ActivityResultContracts.StartIntentSenderForResult();

    public B_2(int kind) {
    }

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }
}
