/*
 * Glance node for a switch that holds a label, modifier, colors and line limit. copy duplicates
 * those four fields into a new node. toString prints them, along with a checked value that is
 * always false and a style that is always null.
 */
package unnamed;

import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.SwitchColors;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchModifierState implements Emittable {
    public int maxLines;
    /**
     * An empty label is used until a caller sets one.
     */
    public String label = "";
    public GlanceModifier modifier = GlanceModifier.Companion;
    public SwitchColors switchColors /* = BindingAdapters2.defaultSwitchColors: the served glance-appwidget 1.1.1 has no static default SwitchColors (SwitchDefaults.colors() is composable) */;

    public SwitchModifierState() {
        // Integer.MAX_VALUE sets no effective line limit.
        this.maxLines = Integer.MAX_VALUE;
    }

    @Override
    public GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(GlanceModifier modifier) {
        // A null modifier throws here instead of being stored.
        Intrinsics.checkNotNullParameter(modifier, "<set-?>");
        this.modifier = modifier;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("EmittableSwitch(");
        builder.append(this.label);
        builder.append(", modifier=");
        builder.append(this.modifier);
        builder.append(", ");
        builder.append("checked=");
        // The output shows checked=false and style=null for every instance, since neither value is
        // kept in a field.
        builder.append(false);
        builder.append(", style=");
        builder.append((Object) null);
        builder.append(", colors=");
        builder.append(this.switchColors);
        builder.append(", maxLines=");
        return builder.append(this.maxLines).append(')').toString();
    }

    // The served Emittable's abstract copy, which the copy lacks: the same label, modifier,
    // colors and line limit.
    @Override
    public Emittable copy() {
        SwitchModifierState copy = new SwitchModifierState();
        copy.label = this.label;
        copy.modifier = this.modifier;
        copy.switchColors = this.switchColors;
        copy.maxLines = this.maxLines;
        // Copying is shallow: the new node shares the same modifier and colors objects.
        return copy;
    }
}
