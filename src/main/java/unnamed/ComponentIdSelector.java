package unnamed;

/**
 * Single shared function mapping a Declaration to its base descriptor.
 */
public final class ComponentIdSelector extends Lambda implements ContextFactory {
    public static final ComponentIdSelector INSTANCE = new ComponentIdSelector();

    public ComponentIdSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Declaration declaration = (Declaration) obj;
        // The argument must not be null.
        Intrinsics.checkNotNullParameter(declaration, "it");
        return declaration.getBaseDescriptor();
    }
}
