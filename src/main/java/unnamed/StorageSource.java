package unnamed;

import android.content.Context;

/** Where the storage locations are looked up (SuspendWorker kind 1 lists volumes and document providers). */
public final class StorageSource {
    public final Context context;

    public StorageSource(Context context) {
        this.context = context;
    }
}
