package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OutOfContextTesterProxy extends BinderProxy2 implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", (byte) 7);
    }

    @Override
    public final void testOutOfContext(String value, uy2 firstWrapper, uy2 secondWrapper) {
        Parcel parcel = k1();
        parcel.writeString(value);
        ra9.e(parcel, firstWrapper);
        ra9.e(parcel, secondWrapper);
        K1(parcel, 1);
    }
}
