package unnamed;

/** Part of the Compose UI stand-in: the owner's focus state (FocusOwner): the active target and the root one. */
public class FocusController {
    public final FocusTarget rootTarget = new FocusTarget();
    public FocusTarget activeTarget;
    public final FocusTransactions transactionManager = new FocusTransactions();
    public final FocusInvalidator invalidator = new FocusInvalidator(this);

    public FocusTarget getActiveTarget() {
        return activeTarget;
    }

    public FocusTarget activeNode() {
        return activeTarget;
    }

    /** Clears the focus back to the root. */
    public void resetFocus() {
        activeTarget = null;
        rootTarget.status = FocusStatus.Inactive;
    }

    /** Queues target for a refresh of its focus state. */
    public void scheduleInvalidation(FocusTarget target) {
        invalidator.targetNodes.add(target);
        invalidator.scheduled = true;
    }
}
