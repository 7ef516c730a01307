/*
 * A Runnable that cancels a ViewDelegate by reporting -1 with the cancelled status and then
 * finishing, but only when it runs on the delegate's owner thread. Both mode branches do the same
 * thing.
 */
package unnamed;

public final class DeferredCancel implements Runnable {
    public final byte $mode;
    public final ViewDelegate $mViewDelegate;

    public DeferredCancel(ViewDelegate viewDelegate, byte mode) {
        this.$mode = mode;
        this.$mViewDelegate = viewDelegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.$mode;
        ViewDelegate delegate = this.$mViewDelegate;
        switch (b) {
            case 0:
                // A null delegate throws here before any check.
                delegate.getClass();
                // On any other thread the task does nothing, so it only takes effect when run on
                // ownerThread.
                if (Thread.currentThread() == delegate.ownerThread) {
                    delegate.report(-1, DeliveryStatus.cancelled);
                    delegate.finish();
                }
                return;
            default:
                delegate.getClass();
                if (Thread.currentThread() == delegate.ownerThread) {
                    delegate.report(-1, DeliveryStatus.cancelled);
                    delegate.finish();
                }
                return;
        }
    }
}
