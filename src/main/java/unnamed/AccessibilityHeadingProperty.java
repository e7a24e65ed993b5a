/*
 * Exposes a view's accessibility-heading flag as a Boolean tag property under the heading tag id,
 * with reads and writes going through the API 28 helpers. hasChanged treats two values as
 * different only when booleansEqual says they do not match.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.tallazo.tv2regionerne.shared_entities.R;

public final class AccessibilityHeadingProperty extends ViewTagCompat.TagProperty {
    public AccessibilityHeadingProperty() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Nullable
    @Override
    public final Object getValue(@NonNull final View view) {
        return ViewTagCompat.Api28.isHeading(view);
    }

    @Override
    public final void setValue(@NonNull final View view, @Nullable final Object o) {
        ViewTagCompat.Api28.setHeading(view, (Boolean) o);
    }

    @Override
    public final boolean hasChanged(@Nullable final Object o, @Nullable final Object o2) {
        return !booleansEqual((Boolean) o, (Boolean) o2);
    }
}
