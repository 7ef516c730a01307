// Stand-in: Compose UI's text context menu data node (Compose UI is not served): a traversable node with its menu data.
package unnamed;

public final class MenuDataNode implements TraversableNode {
    public final Object data;

    public MenuDataNode(Object data) {
        this.data = data;
    }

    @Override
    public Object apply(Object key) {
        return data;
    }
}
