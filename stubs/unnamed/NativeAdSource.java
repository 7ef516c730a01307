// Stand-in: the ads SDK's remote native ad (a host service, not rebuilt): it prepares its assets and
// lists its images as binders.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.ArrayList;

public interface NativeAdSource extends IInterface {
    void prepare() throws RemoteException;

    ArrayList getImages() throws RemoteException;
}
