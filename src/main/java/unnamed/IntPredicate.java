/*
 * Test on a single int that returns true or false for it.
 */
package unnamed;

public interface IntPredicate {
    boolean test(int i);
}
