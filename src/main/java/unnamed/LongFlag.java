/*
 * Flag whose string value is parsed as a long, with unparsable text logged and turned into null.
 */
package unnamed;

import android.util.Log;

public final class LongFlag extends ContentCounter {
   public LongFlag(FlagFactory factory, String name, Long defaultValue) {
      super(factory, name, defaultValue);
   }

   @Override
   public final Object parseValue(Object value) {
      Long result;
      try {
         result = Long.parseLong((String) value);
      } catch (NumberFormatException e) {
         String name = this.getName();
         String text = (String) value;
         // Capacity is the text length plus 25 for the fixed text (23 for the prefix, 2 for ": ")
         // plus the name length.
         Log.e("PhenotypeFlag", (new StringBuilder(text.length() + (25 + String.valueOf(name).length()))).append("Invalid long value for ").append(name).append(": ").append(text).toString());
         return null;
      }

      return result;
   }
}
