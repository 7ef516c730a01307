// Stand-in: the ads SDK's remote callback handed to the ads service (a marker here).
package unnamed;

import android.os.IInterface;

public interface ListenerCallback extends IInterface {
}
