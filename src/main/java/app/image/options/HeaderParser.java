/*
 * Declares a parser that reports an image's type and orientation from either a ByteBuffer or an
 * InputStream, with an extra pool argument on the orientation reads.
 */
package app.image.options;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.Um;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface HeaderParser {
    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer);

    int getOrientation(InputStream inputStream, Um arrayPool);

    ImageHeaderParser.ImageType getType(InputStream inputStream);

    int getOrientation(ByteBuffer byteBuffer, Um arrayPool);
}
