// Stand-in for the Mobile Ads task that starts the SDK on an executor thread.
package W1;

import android.content.Context;

public final class D0_2 implements Runnable {

    public final F0_2 owner;
    public final Context context;

    public D0_2(F0_2 owner, Context context, int kind) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        owner.b(context);
    }
}
