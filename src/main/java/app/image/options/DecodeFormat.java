/*
 * Lists two preferred bitmap decoding formats, with ARGB_8888 as the default.
 */
package app.image.options;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT_FORMAT = DecodeFormat.PREFER_ARGB_8888;
}
