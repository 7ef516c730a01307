// Stand-in: the client side of a remote native ad image (see BinderProxy2); its calls are numbered 1 to
// 5 in the order NativeImage makes them (the SDK's numbers are its own).
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdImageProxy extends BinderProxy2 implements NativeAdImageInterface {
    public NativeAdImageProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", (byte) 0);
    }

    @Override
    public ObjectWrapper zza() {
        Parcel reply = transact(obtainParcel(), 1);
        ObjectWrapper wrapper = BinderWrapper.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public Uri zzb() {
        Parcel reply = transact(obtainParcel(), 2);
        Uri uri = reply.readInt() != 0 ? Uri.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return uri;
    }

    @Override
    public double zzc() {
        Parcel reply = transact(obtainParcel(), 3);
        double value = reply.readDouble();
        reply.recycle();
        return value;
    }

    @Override
    public int zzd() {
        return readInt(4);
    }

    @Override
    public int zze() {
        return readInt(5);
    }

    private int readInt(int code) {
        Parcel reply = transact(obtainParcel(), code);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }
}
