// Stand-in: the ads SDK's reward item parcel (its fields come from the remote service, which is not here).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardItemParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RewardItemParcel> CREATOR = new SafeParcelCreator<>((byte) 0);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
