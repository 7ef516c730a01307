package unnamed;

/** Part of the Compose UI stand-in: a focus target node (FocusTargetNode) and the node it sits on. */
public class FocusTarget {
    public boolean isAttached;
    public UiNode node;
    public FocusStatus status = FocusStatus.Inactive;

    public FocusStatus getFocusStatus() {
        return status;
    }

    /** Re-reads the target's focus properties (the node tree keeps none). */
    public void invalidateFocus() {
    }

    public static FocusStatus resolveStatus(FocusTarget target) {
        return target == null ? FocusStatus.Inactive : target.getFocusStatus();
    }
}
