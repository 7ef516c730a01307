/*
 * A Binder client proxy for the rewarded-callback interface under the given descriptor. onRewarded
 * writes the payload into a parcel and sends it as transaction code 4, which the receiving stub
 * must handle under the same code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackProxy extends BinderProxy2 implements RewardedCallback {
    public RewardedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", (byte) 7);
    }

    @Override
    public final void onRewarded(RewardedPayload payload) {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, payload);
        transactAndRecycle(parcel, 4);
    }
}
