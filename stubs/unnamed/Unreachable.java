package unnamed;

/** Stand-in: the failure of a kotlin when that matched no branch, under one of the app's renamed names. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
