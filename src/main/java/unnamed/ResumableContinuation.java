/*
 * Cancellable resumable wrapper around a delegate continuation. Resuming either goes through the
 * delegate's interceptor with cancellable resume, or calls the delegate's resumeWith directly; in
 * both cases the value is first converted to a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ResumableContinuation extends AbstractResumable implements CallerFrame {
    public final Continuation delegate;

    @Override
    public final boolean isCancellable() {
        return true;
    }

    /**
     * Does nothing here, and subclasses may override it.
     */
    public void onCancellation() {
    }


    public ResumableContinuation(Continuation continuation2, Body delegateContinuation) {
        // The body goes to the base class with the flag true, and the delegate is kept for
        // resuming and frame lookup.
        super(delegateContinuation, true);
        this.delegate = continuation2;
    }


    @Override // unnamed.CallerFrame
    public final CallerFrame getCallerFrame() {
        Continuation continuation2 = this.delegate;
        if (continuation2 instanceof CallerFrame) {
            return (CallerFrame) continuation2;
        }
        // Null when the delegate is not a caller frame, which ends the frame chain here.
        return null;
    }

    @Override // unnamed.AbstractResumable
    public void resumeIntercepted(Object obj) {
        ContinuationUtils.resumeCancellableWith$default(ReaderUtils2.getIntercepted(this.delegate), DelegatingResolver.toResult(obj));
    }

    @Override // unnamed.AbstractResumable
    public void resumeDirect(Object elementOrTokenToWait) {
        this.delegate.resumeWith(DelegatingResolver.toResult(elementOrTokenToWait));
    }
}
