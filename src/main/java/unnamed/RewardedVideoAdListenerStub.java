/*
 * Receiving side of the mediation rewarded-video listener binder interface named in the
 * descriptor. onTransact turns each incoming transaction code into a call on the matching
 * RewardedVideoAdListener method. Every handled code reads its arguments in a fixed order, checks
 * that no unread data is left, dispatches, and then writes an empty success reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class RewardedVideoAdListenerStub extends BinderBase implements RewardedVideoAdListener {
    public RewardedVideoAdListenerStub() {
        // This descriptor must be the same string the sending side uses, or transactions are not
        // matched to this interface.
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        ObjectWrapper listener;
        switch (code) {
            case 1:
                listener = BinderWrapper.fromBinder(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                onInitializationSucceeded(listener);
                break;
            case 2:
                // Code 2 still reads the binder and an int so the parcel is fully consumed, but
                // onInitializationFailed takes neither of them.
                BinderWrapper.fromBinder(data.readStrongBinder());
                data.readInt();
                ParcelCodec.enforceNoDataAvail(data);
                onInitializationFailed();
                break;
            case 3:
                listener = BinderWrapper.fromBinder(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                onAdLoaded(listener);
                break;
            case 4:
                listener = BinderWrapper.fromBinder(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                onAdOpened(listener);
                break;
            case 5:
                listener = BinderWrapper.fromBinder(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                onVideoStarted(listener);
                break;
            case 6:
                listener = BinderWrapper.fromBinder(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                onAdClosed(listener);
                break;
            case 7:
                listener = BinderWrapper.fromBinder(data.readStrongBinder());
                // The reward parcelable follows the binder in the parcel, so it is read second.
                RewardItemParcel reward = (RewardItemParcel) ParcelCodec.readParcelable(data, RewardItemParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                onRewarded(listener, reward);
                break;
            case 8:
                listener = BinderWrapper.fromBinder(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                onAdLeftApplication(listener);
                break;
            case 9:
                listener = BinderWrapper.fromBinder(data.readStrongBinder());
                int errorCode = data.readInt();
                ParcelCodec.enforceNoDataAvail(data);
                onAdFailedToLoad(listener, errorCode);
                break;
            case 10:
                BinderWrapper.fromBinder(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                onAdMetadataChanged();
                break;
            case 11:
                listener = BinderWrapper.fromBinder(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                onVideoCompleted(listener);
                break;
            case 12:
                // Code 12 reads a Bundle and calls no listener method, yet it still replies with
                // success.
                Bundle bundle = (Bundle) ParcelCodec.readParcelable(data, Bundle.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                break;
            case 13:
                listener = BinderWrapper.fromBinder(data.readStrongBinder());
                ParcelCodec.enforceNoDataAvail(data);
                onVideoPaused(listener);
                break;
            default:
                return false;
        }
        // Reached only by the handled codes; the default case has already returned false.
        reply.writeNoException();
        return true;
    }
}
