/*
 * Immutable pair of a Kotlin type and a boolean flag. The constructor rejects a null type through
 * the Kotlin null-check helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypedFlag {
  public final KotlinType type;
  public final boolean enabled;

  public TypedFlag(KotlinType type, boolean enabled) {
    Intrinsics.checkNotNullParameter(type, "type");
    this.type = type;
    this.enabled = enabled;
  }
}
