package unnamed;

/**
 * Switch element state holding a label, modifier, colors and line limit.
 */
public final class SwitchModifierState implements WidgetElement {
    public int maxLines;
    public String label = "";
    public WidgetModifier modifier = WidgetModifier.Companion.INSTANCE;
    public ColorProvider switchColors = BindingAdapters2.defaultSwitchColors;

    public SwitchModifierState() {
        // MAX_VALUE means no limit on the number of lines.
        this.maxLines = Integer.MAX_VALUE;
    }

    @Override
    public WidgetModifier getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(WidgetModifier modifier) {
        // The modifier must never be null; use WidgetModifier.Companion.INSTANCE instead of null.
        Intrinsics.checkNotNullParameter(modifier, "<set-?>");
        this.modifier = modifier;
    }

    public String toString() {
        StringBuilder builder = Consumer.newBuilder("EmittableSwitch(");
        builder.append(this.label);
        builder.append(", modifier=");
        builder.append(this.modifier);
        builder.append(", ");
        builder.append("checked=");
        // The text always prints checked=false and style=null, because there are no fields for
        // them.
        builder.append(false);
        builder.append(", style=");
        builder.append((Object) null);
        builder.append(", colors=");
        builder.append(this.switchColors);
        builder.append(", maxLines=");
        return ToStringBuilder.finishWith(builder, this.maxLines, ')');
    }
}
