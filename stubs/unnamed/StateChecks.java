// Stand-in: kotlin's error() (a failed state check) under the project's renamed name.
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
