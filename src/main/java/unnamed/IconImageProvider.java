/*
 * Wraps an Android Icon as a Glance image source; toString() shows the wrapped icon, which may be
 * null.
 */
package unnamed;

import android.graphics.drawable.Icon;
import androidx.glance.ImageProvider;

public final class IconImageProvider implements ImageProvider {
    public final Icon icon;

    @Override
    public final String toString() {
        return "IconImageProvider(icon=" + this.icon + ")";
    }

    public IconImageProvider(final Icon icon) {
        this.icon = icon;
    }
}
