// Stand-in: a renamed kotlin.jvm.internal.Intrinsics failure helper (an assertion that must not
// be reached).
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        throw new AssertionError();
    }
}
