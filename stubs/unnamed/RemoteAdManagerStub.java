// Stand-in: the ads SDK's stub of the remote ad manager: a binder of this process is its own
// manager, any other is reached through a proxy.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteAdManagerStub {
    private static final String DESCRIPTOR = "unnamed.RemoteAdManager";

    private RemoteAdManagerStub() {
    }

    public static RemoteAdManager asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteAdManager ? (RemoteAdManager) local : new Proxy(binder);
    }

    private static final class Proxy extends BinderProxy2 implements RemoteAdManager {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, (byte) 0);
        }
    }
}
