package unnamed;

/** Stand-in: Kotlin's Intrinsics.throwUninitializedPropertyAccessException under one of the app's renamed names (see n83). */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String name) {
        n83.f0(name);
    }
}
