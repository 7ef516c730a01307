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

    public static void reportInvalid(String message) {
        reject(message);
    }

    /** The failure of a file operation: the message, then the file. */
    public static void reportFileError(java.io.File file, String message) throws java.io.IOException {
        throw new java.io.IOException(message + file);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** require failed: the message as an IllegalArgumentException. */
    public static void fail(String message) {
        reject(message);
    }

    public static void illegalArgument(String message) {
        reject(message);
    }

    public static void require(String message) {
        reject(message);
    }

    /** Fails with the message made of the parts (an IllegalStateException, as kotlin's check). */
    public static void checkUnregistered(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }
}
