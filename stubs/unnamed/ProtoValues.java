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

    public static boolean isArray(ProtoValue value) {
        return value != null && value.kind == ProtoValue.ARRAY;
    }

    /** Whether the array being built holds a value equal to value (arrays compared element by element). */
    public static boolean containsValue(ProtoArrayBuilder array, ProtoValue value) {
        for (ProtoValue element : ((ProtoArray) array.build()).values) {
            if (valuesEqual(element, value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean valuesEqual(ProtoValue a, ProtoValue b) {
        if (a.kind != b.kind) {
            return false;
        }
        if (a.kind != ProtoValue.ARRAY) {
            return java.util.Objects.equals(a.value, b.value);
        }
        List left = (List) a.value;
        List right = (List) b.value;
        if (left.size() != right.size()) {
            return false;
        }
        for (int i = 0; i < left.size(); i++) {
            if (!valuesEqual((ProtoValue) left.get(i), (ProtoValue) right.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** A timestamp of nanos and seconds; throws IllegalArgumentException outside the years 1 to 9999 or for nanos outside 0..999999999. */
    public static ProtoTimestamp timestamp(int nanos, long seconds) {
        if (nanos < 0 || nanos >= 1_000_000_000) throw new IllegalArgumentException("Timestamp nanoseconds out of range: " + nanos);
        if (seconds < -62135596800L || seconds >= 253402300800L) throw new IllegalArgumentException("Timestamp seconds out of range: " + seconds);
        return new ProtoTimestamp(seconds, nanos);
    }
}
