/*
 * Handles the DontShowAgainDialog buttons. Kind 0 starts the launcher intent of
 * ChatActivity.targetPackage. Any exception from the lookup or launch is shown as an
 * app_not_exists toast and recorded with CrashReporter. Other kinds cancel the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.crash.CrashReporter;
import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

public final class OpenAppListener implements View.OnClickListener {
    public final int kind;
    public final DontShowAgainDialog dialog;

    public OpenAppListener(DontShowAgainDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DontShowAgainDialog dialog = this.dialog;
                Context context = dialog.context;
                try {
                    context.startActivity(
                            context.getPackageManager().getLaunchIntentForPackage(ChatActivity.targetPackage));
                } catch (Exception e) {
                    Toast.makeText(context,
                            context.getResources().getString(R.string.app_not_exists), Toast.LENGTH_SHORT).show();
                    CrashReporter.getInstance().recordException(e);
                }
                // Sits outside the try, so the dialog closes whether or not the launch succeeded.
                dialog.dismiss();
                break;
            }
            default: {
                this.dialog.cancel();
                break;
            }
        }
    }
}
