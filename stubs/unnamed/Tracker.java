// Stand-in: the ads SDK's end of a consent request (kind 1): the form error, or null when none
// was needed, goes to the log.
package unnamed;

import android.util.Log;

public final class Tracker implements Callback1 {
    public final byte kind;

    public Tracker(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        Log.i("librera-ads", "consent: " + (error == null ? "nothing required" : error));
        return kotlin.Unit.INSTANCE;
    }
}
