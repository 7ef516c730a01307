// Stand-in: the ads SDK's request parcel handed to the ads service (a marker here).
package unnamed;

import android.os.Parcelable;

public interface RequestParams extends Parcelable {
}
