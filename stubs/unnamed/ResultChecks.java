// Stand-in: renamed helpers of kotlin.Result (kotlin.ResultKt): a failed result is a
// kotlin.Result.Failure box (or the project's Failure copy of it), any other value is a success.
package unnamed;

import kotlin.Result;

public final class ResultChecks {
    private ResultChecks() {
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

    /** The exception of a failed result, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) return ((Failure) result).exception;
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
