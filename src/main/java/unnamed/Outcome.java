package unnamed;

/** The outcomes a cloud request reports to its callback. */
public final class Outcome {
    /** The reported value: the result, or an OutcomeFailure. */
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /** The failure's exception, or null when value is a result. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof OutcomeFailure ? ((OutcomeFailure) value).exception : null;
    }

    /** The exception of a failed value (an OutcomeFailure or a failed result), or null. */
    public static Throwable exceptionOf(Object value) {
        Throwable failure = exceptionOrNull(value);
        return failure != null ? failure : ResultChecks.exceptionOrNull(value);
    }

    /** The failure reported when no cloud account is signed in. */
    public static Object failure() {
        return kotlin.ResultKt.createFailure(new IllegalStateException("No cloud account"));
    }
}
