/*
 * Node element holding an ItemList key and an enabled flag; create builds a ToggleNode from both
 * and update copies both onto an existing node, so elements equal by key and flag give the same
 * node state.
 */
package unnamed;

public final class ToggleNodeElement extends NodeElement {

    public final ItemList key;
    public final boolean enabled;

    public ToggleNodeElement(ItemList key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ToggleNodeElement)) return false;
        ToggleNodeElement otherToggle = (ToggleNodeElement) other;
        return ObjectUtils.areEqual(this.key, otherToggle.key) && this.enabled == otherToggle.enabled;
    }

    @Override
    public final int hashCode() {
        // Combines the key hash with the flag's hash, folding in a fixed constant, so elements
        // that are equal also hash equally.
        return Boolean.hashCode(this.enabled) + ((this.key.hashCode() * 31 + 1237) * 31);
    }

    @Override
    public final NodeLink create() {
        ToggleNode toggleNode = new ToggleNode();
        toggleNode.item = this.key;
        toggleNode.enabled = this.enabled;
        return toggleNode;
    }

    @Override
    public final void update(NodeLink nodeLink) {
        ToggleNode toggleNode = (ToggleNode) nodeLink;
        toggleNode.item = this.key;
        toggleNode.enabled = this.enabled;
    }
}
