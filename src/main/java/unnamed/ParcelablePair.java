/*
 * Carries two strings that writeToParcel puts into the parcel as fields 1 and 2, between the start
 * and finish of an object header; the static CREATOR supplies the parcel factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new SafeParcelCreator((byte) 13);
    public final String first;
    public final String second;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int writeBlockHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.first);
        ParcelWriter.writeString(out, 2, this.second);
        // finishObjectHeader takes the value returned by beginObjectHeader, so the two calls must
        // stay paired around the field writes.
        ParcelWriter.finishObjectHeader(out, writeBlockHeader);
    }

    public ParcelablePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
