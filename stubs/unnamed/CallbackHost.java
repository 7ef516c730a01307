// Stand-in: Play services' LifecycleFragment under a renamed name: the host a lifecycle callback
// is bound to, giving the activity it lives in.
package unnamed;

import android.app.Activity;

public interface CallbackHost {
    Activity getLifecycleActivity();
}
