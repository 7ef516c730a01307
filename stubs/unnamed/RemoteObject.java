// Stand-in: the ads SDK's remote object handle handed to the ads service (a marker here).
package unnamed;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
