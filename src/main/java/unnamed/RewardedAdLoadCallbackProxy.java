/*
 * Binder proxy that reports rewarded-ad load outcomes to a remote IRewardedAdLoadCallback. A plain
 * load goes as transaction 1 with no argument, a failure as transaction 2 with the int argument,
 * and a load with an ad as transaction 3 with a parcelled LoadedAdInfo.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdLoadCallbackProxy extends BinderProxy2 implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback", (byte) 7);
    }

    @Override
    public final void onAdLoaded() {
        transact(obtainParcel(), 1);
    }

    @Override
    public final void onAdLoadFailed(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        transact(parcel, 2);
    }

    @Override
    public final void onRewardedAdLoadedWithAd(LoadedAdInfo info) {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, info);
        transact(parcel, 3);
    }
}
