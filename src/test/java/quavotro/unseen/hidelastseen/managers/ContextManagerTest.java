package quavotro.unseen.hidelastseen.managers;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextManagerTest {

    @Test
    public void theManifestsApplicationStartsAndIsTheGlobalContext() {
        // The services, receivers and the store reach the app through this one instance.
        assertSame(RuntimeEnvironment.getApplication(), ContextManager.instance);
        assertSame(ContextManager.instance, ContextManager.instance.getApplicationContext());
    }
}
