package unnamed;

import java.util.ArrayList;

/** Told when a session event matched a listener's filter: the changed values and their keys (both may be null). */
public interface ChangeNotifier {
    void notifyChange(Bundle2 values, ArrayList keys);

    /** The files changed (PathRemovalTask deleted one): the file browser lists its folder again. */
    static void notifyChanged() {
        DiskCache.refreshCounter.set(DiskCache.refreshCounter.get() + 1);
    }
}
