package unnamed;

/** Stand-in: protobuf's Timestamp message as Firestore keeps it: seconds since the epoch and nanoseconds. */
public final class ProtoTimestamp {
    public final long seconds;
    public final int nanos;

    public ProtoTimestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
