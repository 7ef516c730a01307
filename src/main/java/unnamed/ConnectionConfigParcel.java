/*
 * Wraps a Wear ConnectionConfiguration with a version code for passing through a Parcel.
 * writeToParcel opens an object header, writes the version as field 2 and the configuration as
 * field 3, then closes the header at its recorded position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;

public final class ConnectionConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionConfigParcel> CREATOR = new SafeParcelCreator((byte) 12);
    public final ConnectionConfiguration connectionConfiguration;
    public final int versionCode;

    public ConnectionConfigParcel(int versionCode, ConnectionConfiguration connectionConfiguration) {
        this.versionCode = versionCode;
        this.connectionConfiguration = connectionConfiguration;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.versionCode);
        ParcelWriter.writeParcelable(dest, 3, this.connectionConfiguration, flags);
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
