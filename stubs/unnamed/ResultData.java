// Stand-in: the Play services result parcel a status callback receives.
package unnamed;

import android.os.Parcelable;

public interface ResultData extends Parcelable {
}
