package unnamed;

/** Stand-in: kotlin's Intrinsics.areEqual under one more of the app's renamed names (see ObjectUtils). */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    /** The equality of two held values. */
    public static boolean areEqualValues(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }
}
