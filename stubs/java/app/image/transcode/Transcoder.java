package app.image.transcode;

import app.image.options.Options;
import app.image.resource.ImageResource;

/**
 * Stand-in for Glide's ResourceTranscoder under the name MediaHolder implements: turns a decoded
 * bitmap into compressed bytes.
 */
public interface Transcoder {
    ImageResource compressBitmap(ImageResource resource, Options options);
}
