/*
 * Client side of a Binder interface for ad requests: each method obtains a request parcel, writes
 * its arguments in a fixed order and sends it with a fixed transaction code. Methods with no
 * result hand the parcel to transactAndRecycle, the three boolean queries read one int from the
 * reply, and the three getters read an AdInfo parcelable or a binder from it. The parcel carries
 * no field names, so the write order and codes must match what the receiving side reads, and
 * reordering a write or changing a code breaks the call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdsServiceProxy extends BinderProxy2 implements AdService {
    /**
     * The binder, the string and the variant byte go unchanged to BinderProxy2, whose
     * obtainParcel, transact and transactAndRecycle every method here relies on.
     */
    public AdsServiceProxy(IBinder iBinder, String str, byte variant) {
        super(iBinder, str, variant);
    }

    @Override
    public final void setAppId(String appId) {
        Parcel data = obtainParcel();
        data.writeString(appId);
        // The simplest call: one string under code 19, with no reply read.
        transactAndRecycle(data, 19);
    }

    @Override
    public final void initializeAd(String first, String second, RequestParams request, RemoteObject remoteObject, InitializationCallback initCallback, AdapterCallback adapter) {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        // Parcelables and interfaces go through ParcelCodec rather than the Parcel methods
        // directly, so their encoding, including null handling, follows that helper.
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeStrongInterface(data, remoteObject);
        ParcelCodec.writeStrongInterface(data, initCallback);
        ParcelCodec.writeStrongInterface(data, adapter);
        transactAndRecycle(data, 18);
    }

    @Override
    public final boolean isReady(ObjectWrapper wrappedKClass) {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, wrappedKClass);
        Parcel reply = transact(data, 24);
        // Any nonzero int in the reply counts as true, so a reply of 1 or 2 both give true.
        boolean z = reply.readInt() != 0;
        // The value must be read before the reply is recycled, which is why the result is held in
        // a local first.
        reply.recycle();
        return z;
    }

    @Override
    public final void loadInterstitial(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, AdLoadCallback callback, AdapterCallback adapter) {
        // Same layout as showAd, loadBannerAd and loadAppOpenAd: two strings, the request, the
        // wrapper, the callback and the adapter; only the callback type and code 20 differ.
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeStrongInterface(data, wrappedKClass);
        ParcelCodec.writeStrongInterface(data, callback);
        ParcelCodec.writeStrongInterface(data, adapter);
        transactAndRecycle(data, 20);
    }

    @Override
    public final void showAd(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, ShowCallback callback, AdapterCallback adapter) {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeStrongInterface(data, wrappedKClass);
        ParcelCodec.writeStrongInterface(data, callback);
        ParcelCodec.writeStrongInterface(data, adapter);
        transactAndRecycle(data, 23);
    }

    @Override
    public final void loadBannerAd(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, AdLoadCallback callback, AdapterCallback adapter) {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeStrongInterface(data, wrappedKClass);
        ParcelCodec.writeStrongInterface(data, callback);
        ParcelCodec.writeStrongInterface(data, adapter);
        // Banner loading uses the same argument layout as interstitial loading, told apart only by
        // code 16.
        transactAndRecycle(data, 16);
    }

    @Override
    public final void loadNativeAd(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, NativeAdCallback callback, AdapterCallback adapter, SizeParams size) {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeStrongInterface(data, wrappedKClass);
        ParcelCodec.writeStrongInterface(data, callback);
        ParcelCodec.writeStrongInterface(data, adapter);
        // The size goes last, after the adapter, so the receiver reads it after the three
        // interfaces.
        ParcelCodec.writeParcelable(data, size);
        transactAndRecycle(data, 13);
    }

    @Override
    public final boolean canShow(RemoteObject remoteObject) {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, remoteObject);
        Parcel reply = transact(data, 15);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void loadAdWithExtras(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, NativeAdCallback callback, AdapterCallback adapter, SizeParams size) {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeStrongInterface(data, wrappedKClass);
        ParcelCodec.writeStrongInterface(data, callback);
        ParcelCodec.writeStrongInterface(data, adapter);
        ParcelCodec.writeParcelable(data, size);
        // Same layout and argument types as loadNativeAd; only the code, 21 instead of 13, tells
        // the receiver which call this is.
        transactAndRecycle(data, 21);
    }

    @Override
    public final void loadAdWithCallback(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, OptionsAdCallback callback, AdapterCallback adapter, OptionsParams options) {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeStrongInterface(data, wrappedKClass);
        ParcelCodec.writeStrongInterface(data, callback);
        ParcelCodec.writeStrongInterface(data, adapter);
        // Options take the slot where the two native-ad calls write the size.
        ParcelCodec.writeParcelable(data, options);
        transactAndRecycle(data, 22);
    }

    @Override
    public final void registerListener(ObjectWrapper wrappedKClass, String str, Bundle bundle, Bundle extras, SizeParams size, ListenerCallback callback) {
        Parcel data = obtainParcel();
        // Unlike the other calls, the wrapped object comes first and is followed by one string,
        // two bundles, the size and the callback.
        ParcelCodec.writeStrongInterface(data, wrappedKClass);
        data.writeString(str);
        ParcelCodec.writeParcelable(data, bundle);
        ParcelCodec.writeParcelable(data, extras);
        ParcelCodec.writeParcelable(data, size);
        ParcelCodec.writeStrongInterface(data, callback);
        transactAndRecycle(data, 1);
    }

    @Override
    public final boolean isShowing(RemoteObject remoteObject) {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, remoteObject);
        Parcel reply = transact(data, 17);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void loadAppOpenAd(String first, String second, RequestParams request, ObjectWrapper wrappedKClass, AppOpenCallback callback, AdapterCallback adapter) {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeStrongInterface(data, wrappedKClass);
        ParcelCodec.writeStrongInterface(data, callback);
        ParcelCodec.writeStrongInterface(data, adapter);
        transactAndRecycle(data, 14);
    }

    @Override
    public final AdInfo getAdInfo() {
        // Sends a request with no arguments under code 2; the result is read from the reply with
        // the AdInfo creator.
        Parcel reply = transact(obtainParcel(), 2);
        Parcelable.Creator<AdInfo> creator = AdInfo.CREATOR;
        AdInfo info = (AdInfo) ParcelCodec.readParcelable(reply, creator);
        reply.recycle();
        return info;
    }

    @Override
    public final AdInfo getAdMetadata() {
        // Identical to getAdInfo apart from code 3, so both return an AdInfo read the same way.
        Parcel reply = transact(obtainParcel(), 3);
        Parcelable.Creator<AdInfo> creator = AdInfo.CREATOR;
        AdInfo info = (AdInfo) ParcelCodec.readParcelable(reply, creator);
        reply.recycle();
        return info;
    }

    @Override
    public final RemoteAdManager getAdManager() {
        Parcel reply = transact(obtainParcel(), 5);
        // The reply holds a binder, which asInterface wraps as a RemoteAdManager.
        RemoteAdManager manager = RemoteAdManagerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return manager;
    }
}
