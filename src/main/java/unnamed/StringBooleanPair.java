package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class StringBooleanPair extends AbstractSafeParcelable {

   public static final Parcelable.Creator<StringBooleanPair> CREATOR = new SafeParcelCreator((byte) 0);
   public final String key;
   public final boolean flag;

   public StringBooleanPair(String key, boolean flag) {
      this.key = key;
      this.flag = flag;
   }

   public final boolean equals(Object obj) {
      if (obj instanceof StringBooleanPair) {
         StringBooleanPair pair = (StringBooleanPair) obj;
         // key must be non-null, or equals throws.
         return this.key.equals(pair.key) && this.flag == pair.flag;
      }
      return false;
   }

   public final int hashCode() {
      return Objects.hash(this.key, Boolean.valueOf(this.flag));
   }

   public final void writeToParcel(Parcel dest, int flags) {
      // The saved position lets finishObjectHeader fill in the block length. Field ids 1 and 2 and
      // the 4-byte flag size must match what the creator reads.
      int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
      ParcelWriter.writeString(dest, 1, this.key);
      ParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(this.flag ? 1 : 0);
      ParcelWriter.finishObjectHeader(dest, headerPosition);
   }
}
