package unnamed;

/**
 * Declaration tree node that supports visitors, with links to its base and original declarations.
 */
public interface Declaration extends HasAnnotations {
    Declaration getBaseDescriptor();

    Name getName();

    Declaration getOriginal();

    <R, D> R accept(DeclarationVisitor<R, D> visitor, D data);
}
