/*
 * Writes a version, a file descriptor and a keep-alive flag into a Parcel in a framed layout. The
 * object header opened by beginObjectHeader is closed by finishObjectHeader with the position it
 * returned. The fields are numbered 2, 3 and 4, the two int fields each get a size-4 header, and
 * the boolean is written as 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelFileWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelFileWrapper> CREATOR = new SafeParcelCreator((byte)2);
    public final int version;
    public final ParcelFileDescriptor fileDescriptor;
    public final boolean keepAlive;

    public ParcelFileWrapper(int version, ParcelFileDescriptor file_, boolean keepAlive_) {
        this.version = version;
        this.fileDescriptor = file_;
        this.keepAlive = keepAlive_;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 3, this.fileDescriptor, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.keepAlive ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
