/*
 * Runs one of three actions when this toggle observer is activated or deactivated, chosen by the
 * action byte set at construction. Action 0 sets a view target's entry in its owning screen's
 * registry, action 1 resumes or pauses a session, and any other value enables or disables a state
 * holder. The byte must match the target's real type, because each branch casts the target.
 */
package unnamed;

public final class ActionRunnable extends ToggleObserver {
    public final byte action;
    public final ToggleTarget runnable;

    public ActionRunnable(ToggleTarget target, byte b) {
        super((byte) 2);
        this.action = b;
        this.runnable = target;
    }

    @Override
    public final void onActivated() {
        byte b = this.action;
        ToggleTarget target = this.runnable;
        switch (b) {
            case 0:
                ViewToggleTarget viewTarget = (ViewToggleTarget) target;
                ((OwnerScreen) viewTarget.parent.owner).container.registry.setActive(viewTarget, true);
                break;
            case 1:
                ((PausableSession) target).resume();
                break;
            default:
                ((StateTarget) target).state.setEnabled(true);
                break;
        }
    }

    @Override
    public final void onDeactivated() {
        byte b = this.action;
        ToggleTarget target = this.runnable;
        switch (b) {
            case 0:
                ViewToggleTarget viewTarget = (ViewToggleTarget) target;
                ((OwnerScreen) viewTarget.parent.owner).container.registry.setActive(viewTarget, false);
                break;
            case 1:
                PausableSession session = (PausableSession) target;
                // The session is paused only while its stopped flag reads false, so deactivating a
                // stopped session leaves it alone.
                if (!session.stopped.get()) {
                    session.pause();
                    break;
                }
                break;
            default:
                ((StateTarget) target).state.setEnabled(false);
                break;
        }
    }
}
