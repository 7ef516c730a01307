/*
 * Holds an entity id, an attribute id and a string value as one immutable message. It has
 * value-based equality, a readable text form, and a parcel encoding built from the shared
 * ParcelWriter helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmsEntityUpdateParcelable extends AbstractSafeParcelable {
   public final byte entityId;
   public final byte attributeId;
   public final String value;
   /**
    * The platform uses this Parcelable creator, chosen by tag 28, to rebuild instances from a
    * Parcel.
    */
   public static final Parcelable.Creator<AmsEntityUpdateParcelable> CREATOR = new SafeParcelCreator((byte)28);

   public AmsEntityUpdateParcelable(byte entityId, byte attributeId, String value) {
      this.entityId = entityId;
      this.attributeId = attributeId;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class thisClass = this.getClass();
         Class otherClass = other.getClass();
         // Requires the exact same runtime class rather than instanceof; since the class is final,
         // this accepts the same objects.
         if (thisClass == otherClass) {
            AmsEntityUpdateParcelable that = (AmsEntityUpdateParcelable)other;
            if (this.entityId != that.entityId) {
               return false;
            }

            if (this.attributeId != that.attributeId) {
               return false;
            }

            // Requires a non-null value here, as hashCode does too.
            if (this.value.equals(that.value)) {
               return true;
            }

            return false;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      byte entityId = this.entityId;
      byte attributeId = this.attributeId;
      int valueHash = this.value.hashCode();
      // Combines the same three fields that equals compares, so equal objects hash alike; for
      // example, entityId 1 and attributeId 2 give (32 * 31 + 2) * 31 = 30814, plus the value's
      // hash.
      return valueHash + ((entityId + 31) * 31 + attributeId) * 31;
   }

   @Override
   public final String toString() {
      byte entityId = this.entityId;
      int entityIdLength = String.valueOf(entityId).length();
      byte attributeId = this.attributeId;
      int attributeIdLength = String.valueOf(attributeId).length();
      String value = this.value;
      // Presizes the builder from the lengths of the pieces; this affects only allocation, never
      // the resulting text.
      int capacity = SizeCalc.totalLength(entityIdLength, 53, attributeIdLength, 10, String.valueOf(value).length());
      StringBuilder builder = new StringBuilder(capacity + 2);
      TextAppends.appendFields(entityId, attributeId, "AmsEntityUpdateParcelable{, mEntityId=", ", mAttributeId=", builder);
      return TextBuilders.appendAndBuild(builder, ", mValue='", value, "'}");
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header value returned here must be passed to finishObjectHeader once the last field is
      // written. Between the two calls, each byte id is widened to an int after its field header
      // (fields 2 and 3), and the value is written as field 4.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.entityId);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.attributeId);
      ParcelWriter.writeString(parcel, 4, this.value);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
