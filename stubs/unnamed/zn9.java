// Stand-in for androidx.lifecycle's LifecycleOwnerKt (an AAR, not served here): the lifecycle
// scope of an activity.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class zn9 {
    private zn9() {
    }

    public static CoroutineScope t(jv0 owner) {
        return owner.lifecycleScope;
    }
}
