// Stand-in: Play services' DynamiteModule.VersionPolicy.IVersions (a module's remote and local
// versions).
package unnamed;

import android.content.Context;

public interface ResourceLookup {
    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);

    int getLocalVersion(Context context, String moduleId);
}
