/*
 * Unchecked exception whose message adds the parcel's current data position and data size after
 * the cause text.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelReadException extends RuntimeException {
   public ParcelReadException(String cause, Parcel parcel) {
      super(
         cause
            + " Parcel: pos="
            + parcel.dataPosition()
            + " size="
            + parcel.dataSize()
      );
   }
}
