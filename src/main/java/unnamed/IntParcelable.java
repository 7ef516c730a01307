/*
 * Parcelable that holds a single int, written in the framed safe-parcel layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new SafeParcelCreator((byte) 6);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dst, int otherFlags) {
        // The returned position must be passed to finishObjectHeader after all fields are written.
        // Field 2 is declared with size 4, which matches the single int that follows.
        int i = ParcelWriter.beginObjectHeader(dst, 20293);
        ParcelWriter.writeHeader(dst, 2, 4);
        dst.writeInt(this.value);
        ParcelWriter.finishObjectHeader(dst, i);
    }
}
