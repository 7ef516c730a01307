/*
 * Process-wide stored-id lifecycle bound to the paidv2_id and paidv2_creation_time preference
 * keys. getInstance creates it on first use under the class lock. clearIfStored resets it under
 * the same lock, and only when an id is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PaidV2Lifecycle extends StoredIdLifecycle {

    public static PaidV2Lifecycle instance;

    public static final PaidV2Lifecycle getInstance(Context context) {
        PaidV2Lifecycle paidV2Lifecycle;
        synchronized (PaidV2Lifecycle.class) {
            paidV2Lifecycle = instance;
            // Only the first caller's context is used; later calls get the existing instance and
            // their context is ignored.
            if (paidV2Lifecycle == null) {
                paidV2Lifecycle = new PaidV2Lifecycle(context, "paidv2_id", "paidv2_creation_time", "PaidV2LifecycleImpl");
                instance = paidV2Lifecycle;
            }
        }
        return paidV2Lifecycle;
    }

    public final void clearIfStored() {
        synchronized (PaidV2Lifecycle.class) {
            if (((SharedPreferences) this.store.preferences).contains(this.idKey)) {
                // reset(false) runs only when the id key is present, so calling this on an empty
                // store does nothing.
                reset(false);
            }
        }
    }

    public PaidV2Lifecycle(Context context, String idKey, String creationTimeKey, String tag) {
        super(context, idKey, creationTimeKey, tag);
    }
}
