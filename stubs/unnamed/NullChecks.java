package unnamed;

/** Stand-in: Kotlin's Intrinsics.throwUninitializedPropertyAccessException and checkNotNull under one of the app's renamed names (see n83). */
public final class NullChecks {
    private NullChecks() {
    }

    /** Kotlin's checkNotNull: a null value fails. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void throwUninitialized(String name) {
        n83.f0(name);
    }
}
