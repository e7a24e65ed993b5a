/*
 * Kotlin one-argument function that takes a Class and returns true when its simple name is empty,
 * as it is for anonymous classes.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EmptySimpleNamePredicate
        extends Lambda
        implements Function1 {
  public static final EmptySimpleNamePredicate INSTANCE = new EmptySimpleNamePredicate();



  public EmptySimpleNamePredicate() {
    super(1);
  }

  @Override
  public final Object invoke(Object value) {
    // The cast is unchecked, so a non-Class argument throws ClassCastException.
    String simpleName = ((Class) value).getSimpleName();
    boolean isEmpty = simpleName.length() == 0;
    return isEmpty;
  }
}
