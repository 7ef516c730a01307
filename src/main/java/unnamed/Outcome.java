package unnamed;

/** The outcomes a cloud request reports to its callback. */
public final class Outcome {
    private Outcome() {
    }

    /** The failure reported when no cloud account is signed in. */
    public static Object failure() {
        return kotlin.ResultKt.createFailure(new IllegalStateException("No cloud account"));
    }
}
