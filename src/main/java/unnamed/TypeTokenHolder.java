package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Holds one shared token instance for the Object type.
 */
public final class TypeTokenHolder {
    /**
     * Anonymous subclass that captures {@link Object} as the type argument.
     */
    public static final TypeToken<Object> objectTypeToken =
            new TypeToken<Object>() {
            };
}
