/*
 * Client side of the binder interface: it writes the arguments into a parcel from obtainParcel and
 * sends them with transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OutOfContextTesterProxy extends BinderProxy2 implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", (byte) 7);
    }

    @Override
    public final void testOutOfContext(String value, ObjectWrapper firstWrapper, ObjectWrapper secondWrapper) {
        Parcel parcel = obtainParcel();
        // The string and then both wrappers are written in argument order, so the receiving side
        // must read them in that same order.
        parcel.writeString(value);
        ParcelCodec.writeStrongInterface(parcel, firstWrapper);
        ParcelCodec.writeStrongInterface(parcel, secondWrapper);
        transact(parcel, 1);
    }
}
