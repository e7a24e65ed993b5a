package unnamed;

/**
 * Empty subclass; all behaviour comes from TypeAccess.
 */
public final class TypefaceDumper extends TypeAccess {
}
