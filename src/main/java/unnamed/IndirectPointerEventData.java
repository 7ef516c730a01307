/*
 * Value holder for one packed long. Two instances are equal exactly when their packedValue fields
 * match, hashCode is Long.hashCode of that field, and toString frames the number through
 * ComposeSetter.format.
 */
package unnamed;

public final class IndirectPointerEventData {
   public final long packedValue;

   public IndirectPointerEventData(long packedValue) {
      this.packedValue = packedValue;
   }

   public final boolean equals(Object other) {
      // Null and other types fail the instanceof check and compare as unequal.
      if (other instanceof IndirectPointerEventData) {
         long otherValue = ((IndirectPointerEventData)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   public final String toString() {
      return ComposeSetter.format(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
   }
}
