package unnamed;

/**
 * The owner of a view whose height ViewHeightUpdater animates; the code calls no member of it.
 */
public interface Owner {
}
