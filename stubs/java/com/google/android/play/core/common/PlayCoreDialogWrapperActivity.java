// Stand-in for Play Core's activity that shows the Play Store's review dialog. No review dialog is
// rebuilt and the review service here never asks for one, so nothing starts it.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
