// Stand-in: Play services' parcel helpers under the obfuscated name the blockstore callbacks use:
// a(parcel, creator) reads a nullable parcelable (ParcelCodec); the field a is the helper's class
// state that the callbacks read and drop.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static int a;

    public static Parcelable a(Parcel parcel, Parcelable.Creator<?> creator) {
        return ParcelCodec.readParcelable(parcel, creator);
    }
}
