// Stand-in: the Custom Tabs service's proxy over a binder of another process (AndroidX Browser is an AAR):
// each call is a transaction on the remote binder (this stand-in's own numbering; no browser service runs here).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy3 implements CustomTabsBinder {
    static final int NEW_SESSION = IBinder.FIRST_CALL_TRANSACTION;

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean newSession(TabsCallbackStub callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(callback);
            remote.transact(NEW_SESSION, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
