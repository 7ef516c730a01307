// Stand-in: a Google Play services result type under its renamed name (ResultCallbacks); no member is read.
package unnamed;

public final class PermissionResult {
}
