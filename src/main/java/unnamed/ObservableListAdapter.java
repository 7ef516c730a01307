/*
 * Applier that turns tree edits into calls on ComposeUiNode. Inserts, moves, removals and resets
 * go to the node held in current, while clearing goes to root. When changes end, the root's
 * androidView, if any, is told to end applying them.
 */
package unnamed;

public final class ObservableListAdapter extends ApplierBase {
    public ObservableListAdapter(Object obj) {
        super(obj);
    }

    /**
     * obj must be a ComposeUiNode or the cast throws ClassCastException; index is passed on
     * unchanged.
     */
    @Override // unnamed.ApplierBase
    public final void insertElement(int index, Object obj) {
        ((ComposeUiNode) this.current).insertAt(index, (ComposeUiNode) obj);
    }

    @Override // unnamed.ApplierBase
    public final void clearChildren() {
        ((ComposeUiNode) this.root).removeAll();
    }

    /**
     * Flushing resets the current node, not the root, unlike clearChildren.
     */
    @Override // unnamed.ApplierBase
    public final void flushChanges() {
        ((ComposeUiNode) this.current).reset();
    }

    @Override // unnamed.ApplierBase
    public final void moveItems(int from, int to, int count) {
        ((ComposeUiNode) this.current).move(from, to, count);
    }

    @Override // unnamed.ApplierBase
    public final void removeItems(int index, int count) {
        ((ComposeUiNode) this.current).removeAt(index, count);
    }

    @Override // unnamed.ApplierBase
    public final void ignoreSet(int index, Object obj) {
        // Children are inserted top-down in insertElement.
    }

    @Override // unnamed.ApplierBase
    public final void onEndChanges() {
        InvalidatableView owner = ((ComposeUiNode) this.root).androidView;
        // A root not attached to an Android view has no owner to notify, so the end-of-changes
        // step is skipped.
        if (owner != null) {
            owner.endApplyChanges();
        }
    }
}
