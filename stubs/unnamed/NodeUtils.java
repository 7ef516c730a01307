package unnamed;

/** Part of the Compose UI stand-in: walks over modifier nodes (DelegatableNode helpers). */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** The layout node that a modifier node is attached to (requireLayoutNode). */
    public static LayoutNode2 requireLayoutNode(UiNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** The last entry of a walk's stack, removed, or null when there is none. */
    public static UiNode popOrNull(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (UiNode) stack.removeAt(stack.size - 1);
    }

    /** The nearest focus target below node (along its chain, then its children) that is not Inactive, or null. */
    public static FocusTarget activeChild(FocusTarget node) {
        NodeVector stack = new NodeVector(new UiNode[16]);
        if (node.child != null) {
            stack.add(node.child);
        }
        for (UiNode c : node.children) {
            stack.add(c);
        }
        UiNode next;
        while ((next = popOrNull(stack)) != null) {
            if (next instanceof FocusTarget) {
                if (((FocusTarget) next).status != FocusStatus.Inactive) {
                    return (FocusTarget) next;
                }
                continue;
            }
            if (next.child != null) {
                stack.add(next.child);
            }
            for (UiNode c : next.children) {
                stack.add(c);
            }
        }
        return null;
    }

    /** kotlinx's distinctUntilChanged: repeats of the last value are dropped. */
    public static kotlinx.coroutines.flow.Flow distinct(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /** Modifier.onGloballyPositioned(callback), recorded on the chain (the tree lays nothing out). */
    public static Modifier onPositioned(Modifier modifier, Callback1 callback) {
        return (modifier == null ? Modifier.b : modifier).with("onGloballyPositioned", callback);
    }

    /** The provided map of CompositionLocalProvider(values): the values over the parent's locals. */
    public static CompositionLocals buildLocals(androidx.compose.runtime.ProvidedValue<?>[] values, CompositionLocals parent,
            CompositionLocals previous) {
        return new CompositionLocals(parent.map, java.util.Arrays.asList(values));
    }

    /** The set-composite-key-hash updater (see NodeHashes). */
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        NodeHashes.setCompositeHash(hash, composer, setter, same);
    }

    /** requireLayoutNode under its other renamed name. */
    public static LayoutNode2 requireNode(UiNode node) {
        return requireLayoutNode(node);
    }
}
