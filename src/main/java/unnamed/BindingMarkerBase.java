/*
 * Abstract base with no members, typing subclasses as ViewStateListener implementations.
 */
package unnamed;

public abstract class BindingMarkerBase implements ViewStateListener{

}
