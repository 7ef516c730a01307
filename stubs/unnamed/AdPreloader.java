// Stand-in: the ads SDK's remote ad preloader (IAdPreloader).
package unnamed;

import android.os.IInterface;

public interface AdPreloader extends IInterface {
    void notifyPreloadResult(int result);

    void registerPreloadRequest(PreloadCallback callback);
}
