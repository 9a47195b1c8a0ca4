// Stand-in for the consent SDK's form web view. There is no form page, so it shows nothing and no
// page hears its events.
package app.firebase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class FormWebView extends View {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Job job;

    public FormWebView(Context context) {
        super(context);
    }

    public void dispatchEvent(String name, String args) {
    }
}
