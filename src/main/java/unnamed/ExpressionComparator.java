/*
 * Orders ScriptValue items for a sort: undefined values go last, and other values compare by
 * string form or, when a script sort function is given, by the number that function returns for
 * the pair in the stored scope.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class ExpressionComparator implements Comparator {
   public final NativeFunction mSortFunction;
   public final EvaluationContext mScope;

   @Override
   public final int compare(Object first, Object second) {
      ScriptValue lhs = (ScriptValue) first;
      ScriptValue rhs = (ScriptValue) second;
      int result = 1;
      // Undefined values always sort after everything else.
      if (lhs instanceof UndefinedValue) {
         if (rhs instanceof UndefinedValue) {
            result = 0;
         }
      } else {
         if (rhs instanceof UndefinedValue) {
            result = -1;
         } else if (this.mSortFunction == null) {
            // Plain string comparison is lexicographic, so "10" sorts before "9".
            result = lhs.asString().compareTo(rhs.asString());
         } else {
            EvaluationContext scope = this.mScope;
            NativeFunction sortFunction = this.mSortFunction;
            // The function's numeric result goes through Globals.round and is cast to int; its
            // sign then sets the order.
            result = (int) Globals.round(sortFunction.call(scope, Arrays.asList(new ScriptValue[]{lhs, rhs})).toNumber().doubleValue());
         }
      }

      return result;
   }

   public ExpressionComparator(NativeFunction sortFunction, EvaluationContext scope) {
      this.mSortFunction = sortFunction;
      this.mScope = scope;
   }
}
