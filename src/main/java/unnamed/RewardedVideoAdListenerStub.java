package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Maps binder transaction codes 1 to 13 onto the listener callbacks. An unknown code returns false
 * and writes no reply.
 */
public abstract class RewardedVideoAdListenerStub extends BinderStub implements RewardedVideoAdListener {
    public RewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        ObjectWrapper listener;
        // Each case reads its arguments in order and checks that no data is left before calling
        // back. A parcel with extra data fails before any callback runs.
        switch (code) {
            case 1:
                listener = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onInitializationSucceeded(listener);
                break;
            case 2:
                // The binder and the int are read only to consume the parcel; the callback
                // receives neither.
                ObjectWrapperStub.asInterface(data.readStrongBinder());
                data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                onInitializationFailed();
                break;
            case 3:
                listener = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdLoaded(listener);
                break;
            case 4:
                listener = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdOpened(listener);
                break;
            case 5:
                listener = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onVideoStarted(listener);
                break;
            case 6:
                listener = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdClosed(listener);
                break;
            case 7:
                listener = ObjectWrapperStub.asInterface(data.readStrongBinder());
                RewardItemParcel reward = (RewardItemParcel) ParcelHelper.readParcelable(data, RewardItemParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onRewarded(listener, reward);
                break;
            case 8:
                listener = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdLeftApplication(listener);
                break;
            case 9:
                listener = ObjectWrapperStub.asInterface(data.readStrongBinder());
                int errorCode = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                onAdFailedToLoad(listener, errorCode);
                break;
            case 10:
                ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdMetadataChanged();
                break;
            case 11:
                listener = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onVideoCompleted(listener);
                break;
            case 12:
                // The bundle is read and checked, but no callback runs for code 12.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            case 13:
                listener = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onVideoPaused(listener);
                break;
            default:
                return false;
        }
        // Only a handled code writes a reply, and it is always a no-exception reply.
        reply.writeNoException();
        return true;
    }
}
