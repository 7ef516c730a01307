// Stand-in: the ads SDK's remote offline utilities (IOfflineUtils).
package unnamed;

import android.content.Intent;
import android.os.IInterface;

public interface OfflineUtils extends IInterface {
    void launchIntent(Intent intent);

    void notifyReady();

    void cancelRequest(ObjectWrapper wrapper);

    void requestFiles(String[] names, int[] kinds, ObjectWrapper wrapper);

    void setCallbackAndOptions(ObjectWrapper wrapper, OfflineOptions options);
}
