package unnamed;

/** Part of the Compose UI stand-in: a focus target node (FocusTargetNode); as a modifier node, its node is itself. */
public class FocusTarget extends UiNode {
    public FocusStatus status = FocusStatus.Inactive;
    /** Set while its onEnter or onExit runs, so a nested move on the same node skips the callback. */
    public boolean isProcessingEnter;
    public boolean isProcessingExit;
    /** A focus request on it is under way. */
    public boolean pendingRequest;
    public final FocusProperties properties = new FocusProperties();
    /** Its coordinator, once placed (the tree places none). */
    public Coordinator coordinator;

    /** requestFocus(direction): the stand-in's tree runs no focus moves, so the target takes focus at once. */
    public boolean requestFocus(int direction) {
        status = FocusStatus.Active;
        return true;
    }

    public FocusStatus getFocusStatus() {
        return status;
    }

    public FocusStateKind focusState() {
        return FocusStateKind.valueOf(status.name());
    }

    /** Its focus properties (onEnter, onExit). */
    public FocusProperties fetchProperties() {
        return properties;
    }

    /** Takes the new state (the stand-in's targets carry no focus-changed callbacks). */
    public void onStateChange(FocusStateKind previous, FocusStateKind current) {
        status = FocusStatus.valueOf(current.name());
    }

    /** Re-reads the target's focus properties (the node tree keeps none). */
    public void invalidateFocus() {
    }

    /** The nearest lazy layout above it that can lay out items beyond its bounds, or null. */
    public BeyondBoundsNode beyondBoundsNode() {
        for (UiNode n = parent; n != null; n = n.parent) {
            if (n instanceof BeyondBoundsNode) {
                return (BeyondBoundsNode) n;
            }
        }
        return null;
    }

    /** Its bounds within root: empty, as the tree lays nothing out. */
    public FloatRect boundsOf(Coordinator root) {
        return FloatRect.EMPTY;
    }

    public static FocusStatus resolveStatus(FocusTarget target) {
        return target == null ? FocusStatus.Inactive : target.getFocusStatus();
    }
}
