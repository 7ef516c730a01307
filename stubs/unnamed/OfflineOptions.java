// Stand-in: the ads SDK's offline-ads options parcel.
package unnamed;

import android.os.Parcelable;

public interface OfflineOptions extends Parcelable {
}
