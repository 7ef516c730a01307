/*
 * Forwards OfflineUtils calls across a binder. Each method takes a Parcel from BinderProxy2,
 * writes its arguments in a fixed order and sends it with transact under that method's own code.
 * The remote side reads by code and by position, so changing a code or the order of writes breaks
 * the call.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class OfflineUtilsProxy extends BinderProxy2 implements OfflineUtils {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", (byte) 7);
    }

    @Override // unnamed.OfflineUtils
    public final void launchIntent(Intent intent) {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, intent);
        transact(parcel, 1);
    }

    @Override // unnamed.OfflineUtils
    public final void notifyReady() {
        transact(obtainParcel(), 3);
    }

    @Override // unnamed.OfflineUtils
    public final void cancelRequest(ObjectWrapper wrapper) {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeStrongInterface(parcel, wrapper);
        transact(parcel, 4);
    }

    @Override // unnamed.OfflineUtils
    public final void requestFiles(String[] strArr, int[] iArr, ObjectWrapper wrapper) {
        Parcel parcel = obtainParcel();
        // The arrays go first, then the callback wrapper, and the receiver must read them in this
        // same sequence.
        parcel.writeStringArray(strArr);
        parcel.writeIntArray(iArr);
        ParcelCodec.writeStrongInterface(parcel, wrapper);
        transact(parcel, 5);
    }

    @Override // unnamed.OfflineUtils
    public final void setCallbackAndOptions(ObjectWrapper wrapper, OfflineOptions options) {
        Parcel parcel = obtainParcel();
        // The wrapper is written before the options here, while requestFiles writes its wrapper
        // last.
        ParcelCodec.writeStrongInterface(parcel, wrapper);
        ParcelCodec.writeParcelable(parcel, options);
        transact(parcel, 6);
    }
}
