/*
 * A Glance emittable container that keeps its own modifier, starting from the empty
 * GlanceModifier; its setter rejects null.
 */
package unnamed;

import androidx.glance.Emittable;
import androidx.glance.EmittableWithChildren;
import androidx.glance.GlanceModifier;
import kotlin.jvm.internal.Intrinsics;

public final class StateHolder extends EmittableWithChildren {
   public GlanceModifier state = GlanceModifier.Companion;

   public StateHolder() {
      super(50, false);
   }

   @Override
   public final GlanceModifier getModifier() {
      return this.state;
   }

   @Override
   public final void setModifier(GlanceModifier state) {
      Intrinsics.checkNotNullParameter(state, "<set-?>");
      this.state = state;
   }

   // The served Emittable's abstract copy, which the copy lacks: the same modifier over copies
   // of the children.
   @Override
   public final Emittable copy() {
      StateHolder copy = new StateHolder();
      copy.state = this.state;
      for (Emittable child : getChildren()) {
         // Children are copied rather than shared, so adding or removing children on the copy
         // leaves this holder's list as it was.
         copy.getChildren().add(child.copy());
      }
      return copy;
   }
}
