/*
 * Wraps a Timestamp so that versions order and compare equal purely by that timestamp. ZERO marks
 * zero seconds and zero nanoseconds.
 */
package unnamed;

public final class SnapshotVersion implements Comparable {
    public static final SnapshotVersion ZERO = new SnapshotVersion(new Timestamp(0L, 0));
    public final Timestamp timestamp;

    public SnapshotVersion(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public final int compareTimestamp(SnapshotVersion other) {
        return this.timestamp.compareTo(other.timestamp);
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument is cast, so comparing with anything other than a SnapshotVersion throws
        // ClassCastException.
        return compareTimestamp((SnapshotVersion) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SnapshotVersion) {
            // Equality uses the timestamp's compareTo, which keeps equals consistent with the
            // ordering above.
            return this.timestamp.compareTo(((SnapshotVersion) obj).timestamp) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.timestamp.hashCode();
    }

    @Override
    public final String toString() {
        // For example, ZERO prints as SnapshotVersion(seconds=0, nanos=0).
        StringBuilder sb = new StringBuilder("SnapshotVersion(seconds=");
        sb.append(this.timestamp.seconds);
        sb.append(", nanos=");
        sb.append(this.timestamp.nanoseconds);
        sb.append(")");
        return sb.toString();
    }
}
