package unnamed;

/**
 * Stand-in: Compose UI's SemanticsNode under its renamed name, over the stand-in node tree: a is
 * the modifier node, b whether merging is on, c the layout node, d its own (unmerged) configuration.
 */
public final class dh6 {
    public final Object a;
    public final boolean b;
    public final ah3 c;
    public final xg6 d;

    public dh6(Object outerNode, boolean mergingEnabled, ah3 layoutNode, xg6 unmergedConfig) {
        this.a = outerNode;
        this.b = mergingEnabled;
        this.c = layoutNode;
        this.d = unmergedConfig;
    }

    /** isFake: a node made up for a merged child; none here. */
    public boolean n() {
        return false;
    }

    /** The configuration: with merging on and a merging node, the descendants' properties are added to its own (its own win). */
    public xg6 k() {
        if (!b || !d.c) {
            return d;
        }
        xg6 merged = d.copy();
        for (Object child : j(0, this)) {
            xg6 childConfig = ((dh6) child).k();
            if (childConfig.c) {
                continue;
            }
            for (java.util.Map.Entry<Object, Object> e : childConfig.a.entries()) {
                if (!merged.a.c(e.getKey())) {
                    merged.a.m(e.getKey(), e.getValue());
                }
            }
        }
        return merged;
    }

    /** The semantics children of node: the nearest descendants of its layout node that carry semantics. */
    public static java.util.List j(int flags, dh6 node) {
        java.util.ArrayList<dh6> out = new java.util.ArrayList<>();
        if (node.c instanceof UiNode) {
            collect((UiNode) node.c, node.b, out);
        }
        return out;
    }

    private static void collect(UiNode parent, boolean merging, java.util.List<dh6> out) {
        for (UiNode child : parent.children) {
            xg6 config = child.y();
            if (config != null) {
                out.add(new dh6(child.modifier, merging, child, config));
            } else {
                collect(child, merging, out);
            }
        }
    }
}
