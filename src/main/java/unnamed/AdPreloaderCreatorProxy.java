/*
 * Wraps an IBinder as a client proxy for the IAdPreloaderCreator interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class AdPreloaderCreatorProxy extends BinderProxy2 {
    public AdPreloaderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator", (byte) 7);
    }
}
