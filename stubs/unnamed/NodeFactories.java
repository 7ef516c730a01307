/*
 * All of these names share one constructor, whose invoke gives a plain UiNode, where Compose's
 * ComposeUiNode.Constructor creates a LayoutNode.
 */
package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Constructor (renamed in the app): makes a layout UiNode. */
public class NodeFactories {
    protected NodeFactories() {
    }

    /** The layout-node constructor. */
    public static final class Constructor extends FactoryLambda implements kotlin.jvm.functions.Function0<Object>, Callback0, FunctionRef, NodeFactory, NodeConstructor {
        @Override
        public Object invoke() {
            return new UiNode();
        }
    }

    public static final Constructor LAYOUT_NODE = new Constructor();
    public static final Constructor CONSTRUCTOR = LAYOUT_NODE;
    public static final Constructor DEFAULT = LAYOUT_NODE;
    public static final Constructor layoutNode = LAYOUT_NODE;
    public static final Constructor factory = LAYOUT_NODE;
    public static final Constructor nodeFactory = LAYOUT_NODE;
    public static final Constructor t0 = LAYOUT_NODE;
    public static final Object Companion = LAYOUT_NODE;
    public static final Constructor Constructor = LAYOUT_NODE;
    public static final Object LOCAL = LAYOUT_NODE;
}
