// Stand-in: Firestore's Timestamp proto value (seconds and nanoseconds since the epoch) under its
// renamed name.
package unnamed;

public final class TimestampValue {
    public final long seconds;
    public final int nanos;

    public TimestampValue(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
