package loading;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.m_2;

/**
 * Stand-in for Glide's RequestManager.load(Integer), inlined as a static helper: a request for a
 * drawable resource.
 */
public final class ResourceLoader {
    private ResourceLoader() {}

    public static m_2 load(int resId, RequestManager requestManager) {
        return new m_2(requestManager.load(resId));
    }
}
