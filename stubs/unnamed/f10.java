// Stand-in: renamed error helpers of the Kotlin runtime (f10.n throws the NullPointerException
// of a null element, f10.m the IllegalStateException of a misused coroutine).
package unnamed;

public final class f10 {
    private f10() {
    }

    public static void n(String message) {
        throw new NullPointerException(message);
    }

    /** The IllegalArgumentException of a failed requirement. */
    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The IndexOutOfBoundsException of an index past the end. */
    public static void i(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
