// Stand-in: renamed argument checks of the Kotlin runtime (require): a failed check throws.
package unnamed;

public final class Preconditions3 {
    private Preconditions3() {
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        reject(message);
    }

    public static void require(String message) {
        reject(message);
    }
}
