/*
 * Immutable pair of a path string and a missing flag with value equality: two instances are equal
 * when both the path and the flag match.
 */
package unnamed;

public final class PathMissing {
    public final String path;
    public final boolean missing;

    public PathMissing(String path, boolean missing) {
        this.path = path;
        this.missing = missing;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PathMissing && ObjectUtils.areEqual(this.path, ((PathMissing) other).path) && this.missing == ((PathMissing) other).missing;
    }

    public final int hashCode() {
        // Mixes the path hash and the flag with factor 31, consistent with equals.
        int result = this.path.hashCode();
        result = result * 31 + Boolean.hashCode(this.missing);
        return result;
    }

    public final String toString() {
        return "PathMissing(path=" + this.path + ", missing=" + this.missing + ")";
    }
}
