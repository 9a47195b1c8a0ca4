// Stand-in for the Mobile Ads background executors.
package a2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {

    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
