/*
 * Holds a Glance layout node's modifier and its vertical and horizontal alignment codes on top of
 * a child list, and can produce a deep copy of itself and its subtree.
 */
package unnamed;

import androidx.glance.Emittable;
import androidx.glance.EmittableWithChildren;
import androidx.glance.GlanceModifier;
import kotlin.jvm.internal.Intrinsics;

public final class ModifierState extends EmittableWithChildren {
    public int verticalAlignment;
    public int horizontalAlignment;
    /**
     * Starts as the empty GlanceModifier, so an unset node carries no modifications; both
     * alignment codes start at 0.
     */
    public GlanceModifier modifier = GlanceModifier.Companion;

    public ModifierState() {
        super();
    }

    @Override // unnamed.EmittableContainer
    public final GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override // unnamed.EmittableContainer
    public final void setModifier(GlanceModifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<set-?>");
        this.modifier = modifier;
    }

    // The served Emittable's abstract copy, which the copy lacks: the same modifier and
    // alignments, over copies of the children.
    @Override
    public final Emittable copy() {
        ModifierState copy = new ModifierState();
        copy.modifier = this.modifier;
        copy.verticalAlignment = this.verticalAlignment;
        copy.horizontalAlignment = this.horizontalAlignment;
        // Children are appended in iteration order, so the copy keeps the original sibling order.
        for (Emittable child : getChildren()) {
            copy.getChildren().add(child.copy());
        }
        return copy;
    }
}
