/*
 * Binder interface that receives a ResultData through onResultReceived.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
    void onResultReceived(ResultData result);
}
