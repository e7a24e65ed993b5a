package unnamed;

/**
 * Anything that can report its type descriptor.
 */
public interface HasDescriptor {
  TypeDescriptor getDescriptor();
}
