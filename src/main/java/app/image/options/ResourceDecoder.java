/*
 * Declares a decoder that says whether it handles a source and decodes it into a resource of the
 * requested size.
 */
package app.image.options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
    Resource decode(Object source, int width, int height, Options options);
    boolean handles(Object source, Options options);
}
