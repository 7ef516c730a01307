package unnamed;

/** Stand-in: a renamed Kotlin runtime helper; o throws the IllegalArgumentException of a failed requirement. */
public final class w77 {
    private w77() {
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}
