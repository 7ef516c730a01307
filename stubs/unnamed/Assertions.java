// Stand-in: a renamed kotlin.jvm.internal.Intrinsics failure helper (an assertion that must not
// be reached).
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    /** A failed assertion with its message. */
    public static void fail(String message) {
        throw new AssertionError(message);
    }

    public static void fail() {
        throw new AssertionError();
    }

    /** The else of an exhaustive when (kotlin's NoWhenBranchMatchedException). */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** noWhenBranchMatched under the name the span style merge calls it by. */
    public static void noBranchMatched() {
        noWhenBranchMatched();
    }

    public static void unreachable() {
        noWhenBranchMatched();
    }

    /** A failure that is logged and not rethrown (a failed flush of a frame writer). */
    public static void logError(Throwable error) {
        android.util.Log.e("Assertions", "Ignored failure", error);
    }

    /** noWhenBranchMatched under another renamed name. */
    public static void b() {
        noWhenBranchMatched();
    }
}
