// Stand-in: Play services' AbstractSafeParcelable, the base of its safe parcelables (also named
// SafeParcelableBase and ParcelableBase in the code): no file descriptors in their contents.
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
