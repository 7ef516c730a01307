package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends e2 {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new IntCreator((byte) 13);
    public final String first;
    public final String second;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // first and second are written as fields 1 and 2 inside one block, whose header is
        // finished once both are written.
        int writeBlockHeader = vj4.writeBlockHeader(out, 20293);
        vj4.writeStringField(out, 1, this.first);
        vj4.writeStringField(out, 2, this.second);
        vj4.finishBlockHeader(out, writeBlockHeader);
    }

    public ParcelablePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
