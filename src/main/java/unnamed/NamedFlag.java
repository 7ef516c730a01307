/*
 * Parcelable pairing of a name and a boolean flag, with value equality and a safe-parcel wire
 * form.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedFlag extends AbstractSafeParcelable {

    public static final Parcelable.Creator<NamedFlag> CREATOR = new SafeParcelCreator((byte) 24);
    public final String name;
    public final boolean enabled;

    public NamedFlag(String str, boolean z) {
        this.name = str;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedFlag)) {
            return false;
        }
        NamedFlag namedFlag = (NamedFlag) obj;
        // name is dereferenced directly, so equals throws NullPointerException when this
        // instance's name is null.
        return this.name.equals(namedFlag.name) && this.enabled == namedFlag.enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens an object header, writes the name as field 1, writes a header for field 2 with
        // size 4 followed by 1 or 0 for the flag, then closes the header opened at headerStart.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
