package unnamed;

/** Stand-in: Compose's Color equality (its equals-impl) on packed colours. */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }
}
