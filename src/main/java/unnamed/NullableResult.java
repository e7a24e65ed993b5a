/*
 * Serializable base whose single abstract get may return null.
 */
package unnamed;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public abstract class NullableResult implements Serializable {
   @CheckForNull
   public abstract Object get();
}
