// Stand-in: the Compose UI node that ToggleNodeElement creates: a node of the modifier chain over an
// item list, enabled or not.
package unnamed;

public final class ToggleNode extends NodeLink {
    public ItemList item;
    public boolean enabled;
}
