// Stand-in: the marker type of a library constructor that MessageHelpers takes (kind 28); nothing is
// called on it.
package unnamed;

public final class InstanceMarker {
    private InstanceMarker() {
    }
}
