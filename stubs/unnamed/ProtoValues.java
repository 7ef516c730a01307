package unnamed;

import java.util.List;

/** Stand-in: Firestore's Values helpers (renamed in the app): arrays and timestamps as Value messages. */
public final class ProtoValues {
    public static final ProtoValues INSTANCE = new ProtoValues();

    private ProtoValues() {
    }

    public static ProtoValue arrayOf(List values) {
        return (ProtoValue) ProtoValue.newBuilder().setArray(values).build();
    }

    /** A timestamp of nanos and seconds; throws IllegalArgumentException outside the years 1 to 9999 or for nanos outside 0..999999999. */
    public static ProtoTimestamp timestamp(int nanos, long seconds) {
        if (nanos < 0 || nanos >= 1_000_000_000) throw new IllegalArgumentException("Timestamp nanoseconds out of range: " + nanos);
        if (seconds < -62135596800L || seconds >= 253402300800L) throw new IllegalArgumentException("Timestamp seconds out of range: " + seconds);
        return new ProtoTimestamp(seconds, nanos);
    }
}
