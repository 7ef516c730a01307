/*
 * Makes a synchronous binder call with transaction code 1, writing an object, a string, options
 * and a fixed int, and returns the binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BinderProxy extends BinderProxy2 {
    public final IBinder queryBinder(DynamicObject dynamicObject, String str, CreatorOptions options) {
        Parcel data = obtainParcel();
        // The write order must match what the receiving side reads.
        ParcelCodec.writeStrongInterface(data, dynamicObject);
        data.writeString(str);
        ParcelCodec.writeStrongInterface(data, options);
        data.writeInt(263305000);
        Parcel reply = transact(data, 1);
        IBinder strongBinder = reply.readStrongBinder();
        // The binder is read before recycling, since a recycled parcel must not be read.
        reply.recycle();
        return strongBinder;
    }

    public BinderProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
