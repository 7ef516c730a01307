// Stand-in: renamed helpers of kotlin.Result (kotlin.ResultKt): a failed result is a
// kotlin.Result.Failure box (or the project's Failure copy of it), any other value is a success.
package unnamed;

import kotlin.Result;

public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception of a failed result; does nothing for a success. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            ObjectUtils.rethrow(((Result.Failure) result).exception);
        }
        if (result instanceof Failure) {
            ObjectUtils.rethrow(((Failure) result).exception);
        }
    }

    /** Compose's mutableStateOf under this merged name (see StateHolder2). */
    public static StateHolder2 mutableStateOf(Object value) {
        return StateHolder2.mutableStateOf(value);
    }
}
