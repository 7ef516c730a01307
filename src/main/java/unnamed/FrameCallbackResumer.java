/*
 * Connects a Choreographer frame callback to a continuation. On the frame, it runs block with the
 * frame time in nanoseconds and resumes the continuation with the outcome.
 */
package unnamed;

import android.view.Choreographer;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;
    public final Function1 block;

    public FrameCallbackResumer(CancellableContinuation continuation, MonotonicFrameClock clock, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    public final void doFrame(long j) {
        Object result;
        Function1 block = this.block;
        try {
            result = block.invoke(Long.valueOf(j));
        } catch (Throwable th) {
            // Any Throwable, errors included, becomes a failure result, so the continuation is
            // always resumed.
            result = new Result.Failure(th);
        }
        this.continuation.resumeWith(result);
    }
}
