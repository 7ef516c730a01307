// Stand-in: the ads SDK's remote native ad image (INativeAdImage): its drawable (wrapped), URI, scale
// and two numbers, as NativeImage reads them.
package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdImageInterface extends IInterface {
    ObjectWrapper zza() throws RemoteException;

    Uri zzb() throws RemoteException;

    double zzc() throws RemoteException;

    int zzd() throws RemoteException;

    int zze() throws RemoteException;
}
