package app.image.bytes;

import app.image.resource.ImageResource;

/**
 * Stand-in for Glide's BytesResource under the transcoder's resource type.
 */
public final class BytesResource extends com.bumptech.glide.load.resource.bytes.BytesResource
        implements ImageResource<byte[]> {
    public BytesResource(byte[] bytes) {
        super(bytes);
    }
}
