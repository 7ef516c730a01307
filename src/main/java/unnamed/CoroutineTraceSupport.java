/*
 * Builds a one-off synthetic stack frame and looks up two class names for coroutine trace labels.
 * If a name lookup throws, a fixed fallback name is used instead. BASE_INDEX is set to 0 in the
 * same block.
 */
package unnamed;

import kotlin.Result;

public abstract class CoroutineTraceSupport {
    public static final int BASE_INDEX;

    // Resolves the coroutine stack-trace class names, falling back to fixed names; the results are not kept.
    static {
        BASE_INDEX = 0;
        // The exception is created only to read the file name and line number of the current
        // frame.
        Exception exception = new Exception();
        String simpleName = Color2.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        // The frame's class is "_COROUTINE." followed by Color2's simple name and its method is
        // "_". The object is created and then dropped.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object exceptionOrNull;
        try {
            exceptionOrNull = CoroutineBase.class.getCanonicalName();
        } catch (Throwable th) {
            // A failed lookup is wrapped as a Result.Failure, so the same variable holds either
            // the name string or the failure.
            exceptionOrNull = new Result.Failure(th);
        }
        // When ResultUtils.exceptionOrNull reports a failure, the fixed name is used. Otherwise
        // the held value is cast straight to String.
        String baseContinuationImplClassName = (String) (ResultUtils.exceptionOrNull(exceptionOrNull) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : exceptionOrNull);
        Object exceptionOrNull2;
        try {
            exceptionOrNull2 = CoroutineTraceSupport.class.getCanonicalName();
        } catch (Throwable th2) {
            exceptionOrNull2 = new Result.Failure(th2);
        }
        String stackTraceRecoveryClassName = (String) (ResultUtils.exceptionOrNull(exceptionOrNull2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : exceptionOrNull2);
    }
}
