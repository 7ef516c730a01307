// Stand-in: the ads SDK's remote native ad image interface (INativeAdImage), a host service's type.
package unnamed;

import android.os.IInterface;

public interface NativeAdImageInterface extends IInterface {
}
