package unnamed;

/** Stand-in: Compose foundation's requirement failure under a renamed name: a throws the IllegalArgumentException. */
public final class o33 {
    private o33() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
