/*
 * Client-side Binder proxy for IAdPreloader: each method writes its argument into a parcel from
 * obtainParcel and sends it with transact under a fixed code, 18 for a preload result and 8 for
 * registering a callback.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdPreloaderProxy extends BinderProxy2 implements AdPreloader {
    public AdPreloaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloader", (byte) 7);
    }

    @Override
    public final void notifyPreloadResult(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        transact(parcel, 18);
    }

    @Override
    public final void registerPreloadRequest(PreloadCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeStrongInterface(parcel, callback);
        transact(parcel, 8);
    }
}
