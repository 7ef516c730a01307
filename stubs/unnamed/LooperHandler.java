// Stand-in: the ads SDK's handler on a given looper (its kinds differ only in what they log) under the
// project's renamed name.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public final byte kind;

    public LooperHandler(Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
    }
}
