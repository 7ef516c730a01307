/*
 * Connects a Choreographer frame callback to a continuation. On the frame, it runs block with the
 * frame time in nanoseconds and resumes the continuation with the outcome.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final ResumableContinuation continuation;
    public final Invocable block;

    public FrameCallbackResumer(ResumableContinuation continuation, ChoreographerClock clock, Invocable block) {
        this.continuation = continuation;
        this.block = block;
    }

    public final void doFrame(long j) {
        Object result;
        Invocable block = this.block;
        try {
            result = block.invoke(Long.valueOf(j));
        } catch (Throwable th) {
            // Any Throwable, errors included, becomes a failure result, so the continuation is
            // always resumed.
            result = new ResultFailure(th);
        }
        this.continuation.resumeWith(result);
    }
}
