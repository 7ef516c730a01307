// Stand-in: the Play services result parcel a file-transfer callback receives.
package unnamed;

import android.os.Parcelable;

public interface ResultParcel extends Parcelable {
}
