// Stand-in: AndroidX Browser's Custom Tabs service interface (an AAR, not usable here) under a renamed name:
// a binder interface, named by DESCRIPTOR, that a client opens sessions on (no browser service runs here).
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTabsBinder extends IInterface {
    String DESCRIPTOR = "unnamed.CustomTabsBinder";

    /** Opens a session for the callback's binder; whether the service did. */
    boolean newSession(TabsCallbackStub callback) throws RemoteException;
}
