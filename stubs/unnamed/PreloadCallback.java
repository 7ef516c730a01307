// Stand-in: the ads SDK's remote preload callback.
package unnamed;

import android.os.IInterface;

public interface PreloadCallback extends IInterface {
}
