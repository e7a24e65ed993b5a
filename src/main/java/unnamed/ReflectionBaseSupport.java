/*
 * Abstract base that builds its ServiceBase with a null argument.
 */
package unnamed;

public abstract class ReflectionBaseSupport
    extends ServiceBase
    implements Supportable {

  protected ReflectionBaseSupport() {
    super(null);
  }

  public static final int DEFAULT_FLAGS = 0;
}
