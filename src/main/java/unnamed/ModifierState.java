package unnamed;

/**
 * Container for a modifier and two alignment values. The modifier starts as the empty modifier and
 * is never null.
 */
public final class ModifierState extends EmittableContainer {
    public int verticalAlignment;
    public int horizontalAlignment;
    public WidgetModifier modifier = WidgetModifier.Companion.INSTANCE;

    public ModifierState() {
        super(0, false, 3);
    }

    @Override // unnamed.EmittableContainer
    public final WidgetModifier getModifier() {
        return this.modifier;
    }

    @Override // unnamed.EmittableContainer
    public final void setModifier(WidgetModifier modifier) {
        // Rejects null, so getModifier never returns null.
        Intrinsics.checkNotNullParameter(modifier, "<set-?>");
        this.modifier = modifier;
    }
}
