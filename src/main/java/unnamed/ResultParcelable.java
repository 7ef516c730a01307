/*
 * Parcelable result carrying a status code and a payload, written in the safe-parcel layout: an
 * object header, field 2 as a four-byte int, then field 3 as a nested parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new SafeParcelCreator((byte) 15);
    public final int statusCode;
    public final Payload payload;

    public ResultParcelable(int i, Payload payload) {
        this.statusCode = i;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.payload, i);
        // Closes the header opened at headerStart, so it must come after every field write.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
