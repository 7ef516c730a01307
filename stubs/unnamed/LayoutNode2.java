package unnamed;

/** Stand-in: Compose UI's LayoutNode under the name UiUtils gives it, with its node constructor (factory). */
public class LayoutNode2 extends LayoutTreeNode {
    public static final NodeFactories.Constructor factory = NodeFactories.LAYOUT_NODE;
}
