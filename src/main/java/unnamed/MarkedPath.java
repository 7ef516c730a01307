/*
 * An immutable pair of a path and a time, compared and hashed on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MarkedPath {
    public final String path;
    public final long time;

    public MarkedPath(String path, long time) {
        this.path = path;
        this.time = time;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkedPath)) {
            return false;
        }
        MarkedPath markedPath = (MarkedPath) obj;
        // The path is compared through a null-tolerant check, and the time must match exactly.
        return Intrinsics.areEqual(this.path, markedPath.path) && this.time == markedPath.time;
    }

    public final int hashCode() {
        // For example, path "a" (hash 97) with time 5 gives 97 * 31 + 5 = 3012.
        return Long.hashCode(this.time) + (this.path.hashCode() * 31);
    }

    public final String toString() {
        return "Marked(path=" + this.path + ", time=" + this.time + ")";
    }
}
