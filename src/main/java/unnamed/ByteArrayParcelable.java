/*
 * Wraps a byte array so it can be written to an Android Parcel: writeToParcel frames a copy of the
 * data as field 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new SafeParcelCreator((byte) 25);
    public final byte[] data;

    public ByteArrayParcelable(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginObjectHeader must be handed to finishObjectHeader to close
        // the framed object.
        int i = ParcelWriter.beginObjectHeader(dest, 20293);
        byte[] copy = (byte[]) this.data.clone();
        ParcelWriter.writeByteArray(dest, 1, copy);
        ParcelWriter.finishObjectHeader(dest, i);
    }
}
