package unnamed;

/** Throws the app's errors with a message made of a prefix and the value it concerns. */
public final class ErrorReporter {
    public static <T> T fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** An operation this object cannot do (Compose's UnsupportedOperationException). */
    public static void report(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** An iterator's next() past its end. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** A value of a type the caller cannot handle (reported, not thrown). */
    public static void unsupportedType() {
        android.util.Log.w("ErrorReporter", "unsupported type");
    }
}
