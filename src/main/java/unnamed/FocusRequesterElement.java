/*
 * Element that creates and updates a FocusRequesterNode holding one FocusRequester; its equality
 * and hash depend on that requester alone.
 */
package unnamed;

final class FocusRequesterElement extends NodeElement {

    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement focusRequesterElement = (FocusRequesterElement) obj;
        if (!ObjectUtils.areEqual(this.focusRequester, focusRequesterElement.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    /**
     * create only assigns the field; it does not add the node to focusRequester.nodes, which
     * update does.
     */
    @Override
    public final NodeLink create() {
        FocusRequesterNode node = new FocusRequesterNode();
        node.focusRequester = this.focusRequester;
        return node;
    }

    @Override
    public final void update(NodeLink link) {
        // Removing the node from the old requester before reassigning keeps it listed under one
        // requester only. When the requester is the same object, the node is removed and then
        // added back.
        FocusRequesterNode node = (FocusRequesterNode) link;
        node.focusRequester.nodes.remove(node);
        node.focusRequester = this.focusRequester;
        this.focusRequester.nodes.add(node);
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }
}
