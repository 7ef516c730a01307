/*
 * Client-side binder proxy for CertificateStore: each method obtains a parcel from the base class,
 * writes its arguments in a fixed order and sends it through transact with a fixed transaction
 * code. The receiving side must read the arguments in the same order and map the same codes, or a
 * call reaches the wrong handler or reads garbled data.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CertificateStoreProxy extends BinderProxy2 implements CertificateStore {
    @Override
    public final void registerListener(PackageInfoParcel packageInfoParcel, FileCallbackService fileCallbackService) {
        // The parcelable goes first and the callback's binder interface second; registerListener,
        // unregisterListener and requestUpdates share this layout and differ only in transaction
        // code.
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, packageInfoParcel);
        ParcelCodec.writeStrongInterface(parcel, fileCallbackService);
        transact(parcel, 6);
    }

    @Override
    public final void unregisterListener(PackageInfoParcel packageInfoParcel, FileCallbackService fileCallbackService) {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, packageInfoParcel);
        ParcelCodec.writeStrongInterface(parcel, fileCallbackService);
        transact(parcel, 4);
    }

    @Override
    public final void removeKey(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        transact(parcel, 9);
    }

    @Override
    public final void fetchByName(String str, FileCallbackService fileCallbackService) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelCodec.writeStrongInterface(parcel, fileCallbackService);
        transact(parcel, 7);
    }

    @Override
    public final void requestUpdates(PackageInfoParcel packageInfoParcel, FileCallbackService fileCallbackService) {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, packageInfoParcel);
        ParcelCodec.writeStrongInterface(parcel, fileCallbackService);
        transact(parcel, 5);
    }

    /**
     * The binder, string and byte are handed unchanged to BinderProxy2.
     */
    public CertificateStoreProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
