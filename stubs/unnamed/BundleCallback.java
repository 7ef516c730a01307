// Stand-in: Play services' LifecycleCallback under a renamed name: a callback that its host (the
// activity's lifecycle fragment) tells of the activity's lifecycle; onCreate does nothing unless
// overridden.
package unnamed;

import android.os.Bundle;

public abstract class BundleCallback {
    public final CallbackHost host;

    protected BundleCallback(CallbackHost host) {
        this.host = host;
    }

    public void onCreate(Bundle savedInstanceState) {
    }
}
