package unnamed;

/** Throws the app's errors with a message made of a prefix and the value it concerns; logs failed billing answers. */
public final class ErrorReporter implements ProductDetailsListener, AcknowledgeListener {
    /** The texts messages are given in (null: the keys themselves). */
    public final LocalizationAssets assets;

    public ErrorReporter() {
        this(null);
    }

    public ErrorReporter(LocalizationAssets assets) {
        this.assets = assets;
    }

    /** Billing: a product query's answer; a failed one is logged (the stand-in store offers nothing). */
    @Override
    public void onProductDetailsResponse(b10 result, ProductDetailsResult details) {
        if (result.a != x00.OK) {
            android.util.Log.w("librera-billing", "product details: " + result.a + " " + result.c);
        }
    }

    /** Billing: an acknowledge call's answer; a failed one is logged. */
    @Override
    public void onAcknowledgePurchaseResponse(b10 result) {
        if (result.a != x00.OK) {
            android.util.Log.w("librera-billing", "acknowledge: " + result.a + " " + result.c);
        }
    }

    /** Reports an error that the caller then passes over (logged). */
    public static void reportError(String message) {
        android.util.Log.e("ErrorReporter", message);
    }

    /** An iterator's next past its end (ObjectListIterator). */
    /** An iterator past its end: NoSuchElementException. */
    public static void reportNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static <T> T fail() {
        throw new java.util.NoSuchElementException();
    }

    /** A lookup that found nothing (kotlin's first { } with no match). */
    public static <T> T fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static <T> T fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** An operation this object cannot do (Compose's UnsupportedOperationException). */
    public static void report(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A failed remote call of the ads SDK: logged, as NativeAdImageHolder logs its own (Log2.logError). */
    public static void report(String message, Throwable error) {
        Log2.logError(message, error);
    }

    /** A value that nothing here can close (kotlin's closeFinally over an unknown type). */
    public static void report() {
        report("not closeable");
    }

    /** An iterator's next() past its end. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** An index past a list's end. */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A change to an immutable collection. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** A value of a type the caller cannot handle (reported, not thrown). */
    public static void unsupportedType() {
        android.util.Log.w("ErrorReporter", "unsupported type");
    }

    /** Logs a warning of the ads SDK (a decision it ignores). */
    public static void warn(String message) {
        android.util.Log.w("ErrorReporter", message);
    }

    /** Logs an error of the ads SDK's media view with its cause. */
    public static void g(String message, Throwable error) {
        android.util.Log.e("ErrorReporter", message, error);
    }
}
