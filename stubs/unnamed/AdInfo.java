// Stand-in: the ads SDK's ad info parcel (its fields come from the remote service, which is not
// here).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdInfo> CREATOR = new SafeParcelCreator<>((byte) 0);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
