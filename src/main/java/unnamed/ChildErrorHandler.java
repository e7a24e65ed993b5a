package unnamed;

public interface ChildErrorHandler extends nl0 {
    /**
     * Returns true if this handler should take the given cause.
     */
    boolean handles(Throwable cause);
    ip1 getParent();
}
