package app.image.resource;

import com.bumptech.glide.load.engine.Resource;

/**
 * Stand-in for Glide's Resource under the name the bitmap transcoder uses.
 */
public interface ImageResource<Z> extends Resource<Z> {
}
