// Stand-in: the ads SDK's remote ad manager the ads service hands out (a marker here).
package unnamed;

import android.os.IInterface;

public interface RemoteAdManager extends IInterface {
}
