package unnamed;

/**
 * The type half of a TypeSource; the code calls no member of it.
 */
public interface TypeInfo {
}
