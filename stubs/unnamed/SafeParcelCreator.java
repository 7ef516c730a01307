// Stand-in: Play services' generated creators of its safe parcelables (also named IntCreator,
// MultiParcelCreator, ParcelCreator, MultiCreator, ResultCreator, ParcelFileHolderCreator; one
// per kind). Such parcels come from the remote services, which are not here: none is read back.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator<T> implements Parcelable.Creator<T> {
    private final byte kind;

    public SafeParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("no remote service: parcel kind " + kind + " is not read");
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new Object[size];
    }
}
