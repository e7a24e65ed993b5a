/*
 * Preferred bitmap pixel format: 32-bit ARGB_8888 or 16-bit RGB_565.
 */
package unnamed;

public enum BitmapFormatPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
