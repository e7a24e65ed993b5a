/*
 * Base for animatable values backed by a keyframe list, which getKeyframes returns as is. isStatic
 * holds when the list is empty or has exactly one static keyframe; toString shows the keyframes
 * only when there are some.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.List;

public abstract class ValueHolder<V, O> implements AnimatableValue<V, O> {
   public final List<Keyframe<V>> values;

   public ValueHolder(List<Keyframe<V>> values) {
      this.values = values;
   }

   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      if (!this.values.isEmpty()) {
         stringBuilder.append("values=").append(Arrays.toString(this.values.toArray()));
      }
      return stringBuilder.toString();
   }

   @Override
   public final boolean isStatic() {
      // Example: a list of two keyframes is never static, even when both keyframes are.
      return this.values.isEmpty() || this.values.size() == 1 && this.values.get(0).isStatic();
   }

   @Override
   public final List<Keyframe<V>> getKeyframes() {
      return this.values;
   }
}
