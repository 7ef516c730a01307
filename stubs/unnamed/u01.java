package unnamed;

/** Stand-in: the Compose runtime's composeRuntimeError under its renamed name (throws IllegalStateException). */
public final class u01 {
    private u01() {
    }

    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
