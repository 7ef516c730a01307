// Stand-in: Play services' DynamiteModule.VersionPolicy (which of a module's versions to load).
package unnamed;

import android.content.Context;

public interface ResourceResolver {
    ResolveResult lookupIdentifier(Context context, String moduleId, ResourceLookup lookup);
}
