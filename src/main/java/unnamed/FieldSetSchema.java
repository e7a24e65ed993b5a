/*
 * Adapts the unknown fields of a LiteMessage to AbstractFieldSetSchema: it reads and replaces a
 * message's UnknownFields, freezes them, reports their size and merges two sets. Sizes come from
 * the cachedSize field, where -1 marks an unset value that is written back as 0. Merging returns
 * base unchanged when other equals UnknownFields.DEFAULT, builds a new set when base is the
 * default, and otherwise requires base to be mutable, so a set frozen by makeImmutable rejects any
 * non-default merge.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class FieldSetSchema extends AbstractFieldSetSchema {
   @Override
   public final int getSize(Object fieldSet) {
      UnknownFields fields = (UnknownFields) fieldSet;
      int size = fields.cachedSize;
      // -1 means no size is cached yet; 0 is stored so later calls skip this branch.
      if (size == -1) {
         size = 0;
         fields.cachedSize = 0;
      }

      return size;
   }

   @Override
   public final void flush() throws IOException {
   }

   @Override
   public final int getSerializedSize(Object fieldSet) {
      UnknownFields fields = (UnknownFields) fieldSet;
      int size = fields.cachedSize;
      // Same rule as getSize: -1 is replaced by 0 and cached.
      if (size == -1) {
         size = 0;
         fields.cachedSize = 0;
      }

      return size;
   }

   @Override
   public final Object getFieldSet(Object message) {
      return ((LiteMessage) message).unknownFields;
   }

   @Override
   public final void makeImmutable(Object message) {
      ((LiteMessage) message).unknownFields.isMutable = false;
   }

   @Override
   public final Object mergeFieldSets(Object base, Object other) {
      UnknownFields empty = UnknownFields.DEFAULT;
      // The other set is tested first, so merging DEFAULT into anything returns the original base
      // object.
      if (!empty.equals(other)) {
         if (empty.equals(base)) {
            UnknownFields otherFields = (UnknownFields) other;
            UnknownFields baseFields = (UnknownFields) base;
            Objects.requireNonNull(baseFields);
            Objects.requireNonNull(otherFields);
            // Copies of length zero give the new set empty tag and value arrays.
            int[] tags = Arrays.copyOf(baseFields.tags, 0);
            System.arraycopy(otherFields.tags, 0, tags, 0, 0);
            Object[] values = Arrays.copyOf(baseFields.values, 0);
            System.arraycopy(otherFields.values, 0, values, 0, 0);
            base = new UnknownFields(tags, values, true);
         } else {
            UnknownFields otherFields = (UnknownFields) other;
            UnknownFields baseFields = (UnknownFields) base;
            Objects.requireNonNull(baseFields);
            if (!otherFields.equals(empty)) {
               // Fields frozen by makeImmutable land here and throw UnsupportedOperationException.
               if (!baseFields.isMutable) {
                  throw new UnsupportedOperationException();
               }

               int[] tags = baseFields.tags;
               int length = tags.length;
               System.arraycopy(otherFields.tags, 0, tags, 0, 0);
               System.arraycopy(otherFields.values, 0, baseFields.values, 0, 0);
            }
         }
      }

      return base;
   }

   @Override
   public final void setFieldSet(Object message, Object fieldSet) {
      ((LiteMessage) message).unknownFields = (UnknownFields) fieldSet;
   }
}
