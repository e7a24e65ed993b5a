package unnamed;

public interface EquivalenceChecker {
    /**
     * Compares two type nodes under the implementation's notion of equivalence.
     */
    boolean isEquivalent(TypeNode first, TypeNode second);
}
