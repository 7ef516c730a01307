// Stand-in: kotlin's error(message) under the project's renamed name.
package unnamed;

public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        fail(message);
    }
}
