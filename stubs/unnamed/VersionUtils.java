// Stand-in: the Play store's version lookup under a renamed name. The store is a service that can't be
// had here, so every lookup fails as an unreachable store does (VersionCheckTask retries, then reports
// no answer).
package unnamed;

import android.content.Context;

public final class VersionUtils {
    private VersionUtils() {
    }

    public static StoreVersionResult fetchInfo(Context context, String packageName, String versionCode) {
        throw new IllegalStateException("The Play store is not available");
    }
}
