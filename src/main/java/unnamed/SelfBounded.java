/*
 * Declares no methods; its type argument T must itself implement SelfBounded<T>.
 */
package unnamed;

public interface SelfBounded<T extends SelfBounded<T>> {}
