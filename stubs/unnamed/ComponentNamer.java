// Stand-in: the ads SDK's success listener of a consent request (kind 18): it would show the
// consent form when one is required; the stand-in has none, so its Tracker ends the request.
package unnamed;

import android.app.Activity;

public final class ComponentNamer implements Callback0 {
    public final Activity activity;
    public final Tracker tracker;
    public final byte kind;

    public ComponentNamer(Activity activity, Tracker tracker, byte kind) {
        this.activity = activity;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return tracker.invoke(null);
    }
}
