// Stand-in: renamed argument checks of the Kotlin runtime (require): a failed check throws; also
// the exception kind that Firebase components' cycle check throws (DependencyCycleException).
package unnamed;

public final class Preconditions3 extends RuntimeException {
    public final int kind;

    public Preconditions3(String message, int kind) {
        super(message);
        this.kind = kind;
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
