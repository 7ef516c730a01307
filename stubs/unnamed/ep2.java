package unnamed;

/** Stand-in: a renamed Kotlin runtime helper; b throws the NoWhenBranchMatchedException of an exhaustive when, h is error(message). */
public final class ep2 {
    private ep2() {
    }

    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** kotlin's error(message). */
    public static void h(String message) {
        throw new IllegalStateException(message);
    }
}
