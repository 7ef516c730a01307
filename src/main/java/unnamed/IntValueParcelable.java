/*
 * Parcelable wrapper for a single int, written as one framed object whose only field is that
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValueParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntValueParcelable> CREATOR = new SafeParcelCreator((byte) 7);

    public final int value;

    public IntValueParcelable(int value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The saved header position goes to finishObjectHeader after the int is written, so the
        // framing encloses the field.
        int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.value);
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
