/*
 * Binder stub that answers only transaction code 2: it reads a Bundle from the incoming parcel,
 * checks that no data is left over, and passes the Bundle to the subclass's onBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleReceiverStub extends BinderBase {
    public abstract void onBundle(Bundle bundle);

    public BundleReceiverStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any other code returns false, which reports the transaction as not handled.
        if (code != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle readBundle = (Bundle) ParcelCodec.readParcelable(data, creator);
        ParcelCodec.enforceNoDataAvail(data);
        onBundle(readBundle);
        return true;
    }
}
