package unnamed;

/** Throws the common runtime errors with their message (the shared throw helpers of the files). */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed write of stored data. */
    public static void fail(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A UTF-8 length that does not fit an int; the true length is given. */
    public static void utf8LengthOverflow(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    /** first() or last() of an empty collection. */
    public static void emptyCollection() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }
}
