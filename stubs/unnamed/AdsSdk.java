// Stand-in for the mobile ads SDK (app-open and rewarded ads): it loads no ad, so every request
// answers "no fill" at once, nothing is ever shown and no reward is ever granted.
package unnamed;

import android.content.Context;

public final class AdsSdk {
    public static final String NO_FILL = "no fill";

    private AdsSdk() {
    }

    /** onLoaded would get a showable ad; this stand-in always calls onFailed with the reason. */
    public static void load(Context context, String kind, Callback1 onLoaded, Callback1 onFailed) {
        onFailed.invoke(NO_FILL);
    }
}
