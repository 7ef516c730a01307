// Stand-in: the Kotlin runtime's failure helpers under one of their renamed names: error() and the
// failure of a when that matched no branch.
package unnamed;

public final class Errors {
    private Errors() {
    }

    /** error(message): throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message) under its other name: throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over a sealed or enum value that matched no branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A when over a value of unknown kind: throws IllegalArgumentException naming it. */
    public static void unknownValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** kotlin's NoSuchElementException with its message (first { } found nothing). */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** The message of an error for the user: its message, else its class name. */
    public static String describe(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }

    /** The Compose runtime's error for a call that must not happen (composeRuntimeError). */
    public static void unexpected(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
