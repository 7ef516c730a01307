// Stand-in: the client side of a remote native ad image (see BinderProxy2).
package unnamed;

import android.os.IBinder;

public final class NativeAdImageProxy extends BinderProxy2 implements NativeAdImageInterface {
    public NativeAdImageProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", (byte) 0);
    }
}
