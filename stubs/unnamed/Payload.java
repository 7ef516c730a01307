// Stand-in: the Play services parcel carried as a safe parcelable's payload field.
package unnamed;

import android.os.Parcelable;

public interface Payload extends Parcelable {
}
