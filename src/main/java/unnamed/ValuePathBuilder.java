/*
 * Tracks a stack of nested values with a current index at each level and renders it as a path that
 * starts at "$". values and indices are parallel arrays, and size is the top slot, so -1 means
 * empty and size + 1 levels are rendered. An index of -1 marks a level with no position yet.
 */
package unnamed;

import java.util.Arrays;

public final class ValuePathBuilder {
   public Object[] values;
   public int[] indices;
   public int size;
   public final short schemaVersion;
   public final boolean strict;

   public ValuePathBuilder(Schema schema) {
      this.schemaVersion = schema.version;
      this.strict = schema.strict;
      // Starts with room for 8 levels, each index set to -1.
      Object[] initialValues = new Object[8];
      this.values = initialValues;
      int[] initialIndices = new int[8];

      for(int i = 0; i < 8; ++i) {
         initialIndices[i] = -1;
      }

      this.indices = initialIndices;
      this.size = -1;
   }

   public final String toPath() {
      StringBuilder builder = new StringBuilder("$");
      int count = this.size + 1;

      for(int i = 0; i < count; ++i) {
         Object value = this.values[i];
         // A ValueNode of kind ARRAY renders as [i], and any other ValueNode renders as
         // .fieldName. For example, an object level at field index 2 named items, followed by an
         // array level at index 0, gives $.items[0].
         if (value instanceof ValueNode) {
            ValueNode node = (ValueNode)value;
            if (ObjectUtils.equal(node.getKind(), FieldKind.ARRAY)) {
               if (this.indices[i] != -1) {
                  builder.append("[");
                  builder.append(this.indices[i]);
                  builder.append("]");
               }
            } else {
               int index = this.indices[i];
               if (index >= 0) {
                  builder.append(".");
                  String fieldName = node.getFieldName(index);
                  builder.append(fieldName);
               }
            }
         } else if (value == GoogleAuthHelper.KIND_6) {
            builder.append("[<debug info disabled>]");
         } else if (value != HsvKt.UNSET) {
            builder.append("['");
            builder.append(value);
            builder.append("']");
         }
      }

      return builder.toString();
   }

   public final void grow() {
      // The new capacity is twice size, not twice the array length, so size 7 gives 14. The fresh
      // index slots start at -1, and the old indices are copied in through ArrayUtils2.arraycopy.
      int newSize = this.size << 1;
      this.values = Arrays.copyOf(this.values, newSize);
      int[] grownIndices = new int[newSize];

      for(int i = 0; i < newSize; ++i) {
         grownIndices[i] = -1;
      }

      ArrayUtils2.arraycopy(0, 0, this.indices.length, this.indices, grownIndices);
      this.indices = grownIndices;
   }

   @Override
   public final String toString() {
      return this.toPath();
   }
}
