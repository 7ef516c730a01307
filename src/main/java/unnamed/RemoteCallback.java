/*
 * Binder interface whose only call, onComplete, takes no arguments.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
   void onComplete();
}
