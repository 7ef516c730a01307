/*
 * Turns the binder of a bound Custom Tabs service into a CustomTabsClient and hands it to the
 * subclass through onConnected. The context field must be set before the system delivers the
 * connection. While it is still null, the connection is logged and dropped, and onConnected is not
 * called.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsConnection implements ServiceConnection {
    public abstract void onConnected(CustomTabsClient client);

    public Context context;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Context applicationContext = this.context;
        if (applicationContext == null) {
            Logger.debug("Custom Tabs Service connected before an applicationcontext has been provided.");
            return;
        }
        int i = CustomTabsConstants.version;
        CustomTabsBinder cb = null;
        // A binder that lives in this process is cast directly. Any other binder is wrapped in a
        // proxy that keeps it as its remote end. A null binder leaves the client with a null
        // binder.
        if (binder != null) {
            IInterface iInterface = binder.queryLocalInterface(CustomTabsBinder.DESCRIPTOR);
            if (iInterface == null || !(iInterface instanceof CustomTabsBinder)) {
                CustomTabsBinderProxy proxy = new CustomTabsBinderProxy();
                proxy.remote = binder;
                cb = proxy;
            } else {
                cb = (CustomTabsBinder) iInterface;
            }
        }
        CustomTabsClient client = new CustomTabsClient(cb, name);
        onConnected(client);
    }
}
