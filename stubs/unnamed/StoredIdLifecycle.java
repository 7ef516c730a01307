// Stand-in: the ads SDK's stored-id lifecycle: an id and its creation time kept in the app's own
// SharedPreferences (file named by the tag) under the given keys; reset removes both.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class StoredIdLifecycle {
    public final Store store;
    public final String idKey;
    public final String creationTimeKey;

    public StoredIdLifecycle(Context context, String idKey, String creationTimeKey, String tag) {
        this.store = new Store(context.getSharedPreferences(tag, Context.MODE_PRIVATE));
        this.idKey = idKey;
        this.creationTimeKey = creationTimeKey;
    }

    /** Removes the id and its creation time (at once when commit is set). */
    public final void reset(boolean commit) {
        SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit().remove(idKey).remove(creationTimeKey);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static final class Store {
        public final Object preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
