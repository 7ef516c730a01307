// Stand-in: the ads SDK's parcel describing a loaded rewarded ad.
package unnamed;

import android.os.Parcelable;

public interface LoadedAdInfo extends Parcelable {
}
