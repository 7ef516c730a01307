// Stand-in: the ads SDK's parcelable that PackageInfoParcel carries as its field 10; nothing here
// makes or reads one, and it is written as an empty parcel.
package unnamed;

import android.os.Parcel;

public final class PackageParcelPart extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
