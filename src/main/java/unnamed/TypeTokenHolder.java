package unnamed;

/**
 * Holds one shared token instance for the Object type.
 */
public final class TypeTokenHolder {
    /**
     * Anonymous subclass that captures {@link Object} as the type argument.
     */
    public static final TypeTokens.Token<Object> objectTypeToken =
            new TypeTokens.Token<Object>() {
            };
}
