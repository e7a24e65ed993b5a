package unnamed;

/**
 * Supplies the repository and session objects to its users.
 */
public interface ResourceProvider {
    MediaTypeBuilder getRepository();
    ViewModelBase getSession();
}
