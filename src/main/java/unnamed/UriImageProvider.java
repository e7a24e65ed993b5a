/*
 * Glance image provider with no fields, whose text form always reports a null uri.
 */
package unnamed;

import androidx.glance.ImageProvider;

public final class UriImageProvider implements ImageProvider
{
    @Override
    public final String toString() {
        return "UriImageProvider(uri='null')";
    }
}
