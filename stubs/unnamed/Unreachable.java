package unnamed;

/**
 * Stand-in: the failure of a kotlin when that matched no branch, and kotlin's throw of
 * KotlinNothingValueException where a call that returns Nothing came back normally.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void raise() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
