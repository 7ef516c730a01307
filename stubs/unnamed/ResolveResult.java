// Stand-in: Play services' DynamiteModule.VersionPolicy.SelectionResult (versions and the choice:
// 1 remote, -1 local, 0 none).
package unnamed;

public final class ResolveResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
