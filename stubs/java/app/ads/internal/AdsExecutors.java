// Stand-in for the Mobile Ads background executors that start-up can move to: BACKGROUND when the
// first of the two start-up flags is on, ALTERNATE_BACKGROUND when the second is.
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {

    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
    public static final Executor ALTERNATE_BACKGROUND = Executors.newSingleThreadExecutor();
}
