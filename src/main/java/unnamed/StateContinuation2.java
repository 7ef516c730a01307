/*
 * Continuation frame for ProUpdateChecker.fetchLatestRelease. invokeSuspend saves the resumed
 * result, sets the top bit of resumeState, and calls fetchLatestRelease again with itself. It also
 * carries an HttpClientHolder field.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationBase {
    public final ProUpdateChecker owner;

    public HttpClientHolder state;
    public Object result;
    public int resumeState;

    public StateContinuation2(ProUpdateChecker owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= 0x80000000;

        return this.owner.fetchLatestRelease(this);
    }
}
