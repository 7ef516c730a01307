/*
 * An abstract context that forwards block opening, support, scheduler, status and release to
 * whatever delegate() returns. It calls delegate() again on every use, so a subclass supplies only
 * that method. Of the forwarders, only open can be overridden; the rest are final.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DelegatingContext extends ComposableLambda {
    @Override
    public LittleEndianReader open(BlockId blockId) {
        return this.delegate().open(blockId);
    }

    @Override
    public final ComposeSupport support() {
        return this.delegate().support();
    }

    @Override
    public final ScheduledExecutorService scheduler() {
        return this.delegate().scheduler();
    }

    @Override
    public final StatusInfo status() {
        return this.delegate().status();
    }

    @Override
    public final void release() {
        this.delegate().release();
    }

    public abstract ComposableLambda delegate();

    @Override
    public final String toString() {
        ObserverTracker toStringHelper = ResultUtils.describe(this);
        // The description names only the delegate, so it follows whatever delegate() currently
        // returns.
        toStringHelper.add(this.delegate(), "delegate");
        return toStringHelper.toString();
    }

}
