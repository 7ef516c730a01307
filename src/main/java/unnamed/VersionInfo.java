/*
 * Parcelable holding two ints and a description string, written in the safe-parcel layout. An
 * object header is begun, then fields 1 and 2 are written as ints, each preceded by a field
 * header, then field 3 as a string. The header is closed with the position returned when it was
 * begun, and CREATOR is a SafeParcelCreator built with byte 10.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new SafeParcelCreator((byte) 10);
    public final int majorVersion;
    public final int minorVersion;
    public final String description;

    public VersionInfo(int majorVersion, int minorVersion, String description) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1, 2 and 3 label the values in the parcel, and the 4 in each int header is the
        // byte size of the int that follows; the position returned here must be passed to
        // finishObjectHeader.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.majorVersion);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minorVersion);
        ParcelWriter.writeString(parcel, 3, this.description);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
