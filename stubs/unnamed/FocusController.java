package unnamed;

/** Part of the Compose UI stand-in: the owner's focus state (FocusOwner): the active target and the root one. */
public class FocusController {
    public final FocusTarget rootTarget = new FocusTarget();
    public FocusTarget activeTarget;

    public FocusTarget getActiveTarget() {
        return activeTarget;
    }

    /** Clears the focus back to the root. */
    public void resetFocus() {
        activeTarget = null;
        rootTarget.status = FocusStatus.Inactive;
    }
}
