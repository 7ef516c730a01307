/*
 * Binder proxy that passes the IBinder, string and byte unchanged to BinderProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteConnection extends BinderProxy2 {
    public RemoteConnection(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
