package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Compose UI stand-in: one node of the inspectable tree that the composed screens
 * build (Android's Compose UI is not served here). A node is a layout, a text, an image
 * placeholder or a text field; clicks, descriptions and the like come from its modifier chain.
 */
public class UiNode extends ah3 {
    public String kind;
    public String text;
    public Modifier modifier = Modifier.b;
    public Object measurePolicy;
    public Object localMap;

    /** The composition local map under the name the text input code reads (LayoutNode.compositionLocalMap). */
    public Object getLocals() {
        return localMap;
    }
    public int keyHash;
    public Object onClick;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();
    /** As a modifier node (focus, which the tree does not run): its kinds, its descendants' kinds, attached. */
    public int kindSet;
    public int childKindSet;
    public boolean isAttached;
    /** As a modifier node: the node that stands for it in its chain (itself, or the node it is a delegate of). */
    public UiNode node = this;
    /** As a modifier node: the next node of its chain (toward the tail). */
    public UiNode child;
    /** As a modifier node: the layout node whose chain holds it, once attached. */
    public LayoutNode2 layoutNode;

    /** As a modifier node: the kinds of the nodes after it in its chain. */
    public int getAggregateChildKindSet() {
        return childKindSet;
    }

    /** ComposeUiNode.Companion, which the app's files touch before emitting a node. */
    public static final Object COMPANION = NodeFactories.LAYOUT_NODE;

    public UiNode() {
        this("layout");
    }

    public UiNode(String kind) {
        this.kind = kind;
    }

    /** LayoutNode(isVirtual, semanticsId) with both left at their defaults (the mask): a plain layout node. */
    public UiNode(int defaults) {
        this();
    }

    @Override
    public ah3 v() {
        return parent;
    }

    /** The semantics of this node's modifier chain (a "semantics" element holding an xg6), or null. */
    @Override
    public xg6 y() {
        Modifier.Element e = modifier.find("semantics");
        return e != null && e.value instanceof xg6 ? (xg6) e.value : null;
    }

    /** The click handler of this node: its own, or one from its modifier chain. */
    public Object clickHandler() {
        if (onClick != null) {
            return onClick;
        }
        Modifier.Element e = modifier.find("click");
        return e == null ? null : e.value;
    }

    /** The texts of this node and of its descendants, in order, joined by spaces. */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        collectText(sb);
        return sb.toString().trim();
    }

    private void collectText(StringBuilder sb) {
        String own = ownText();
        if (own != null && !own.isEmpty()) {
            sb.append(own).append(' ');
        }
        for (UiNode c : children) {
            c.collectText(sb);
        }
    }

    private String ownText() {
        if (text != null) {
            return text;
        }
        Modifier.Element d = modifier.find("description");
        return d == null || !"image".equals(kind) ? null : String.valueOf(d.value);
    }

    /** Prints the tree: texts, [buttons] with their texts, [image] placeholders; empty layouts are left out. */
    public void dump(StringBuilder out, String indent) {
        Object click = clickHandler();
        String line = null;
        if ("text".equals(kind)) {
            line = text;
        } else if ("image".equals(kind)) {
            Modifier.Element d = modifier.find("description");
            line = "[image" + (d == null || d.value == null ? "" : ": " + d.value) + "]";
        } else if (modifier.find("paint") != null) {
            Modifier.Element d = modifier.find("description");
            Object painter = modifier.find("paint").value;
            line = "[image: " + (d != null ? d.value : painter instanceof Painter ? ((Painter) painter).describe() : "") + "]";
        } else if ("field".equals(kind)) {
            line = "[field: " + (text == null ? "" : text) + "]";
        } else if (!"layout".equals(kind) && !"root".equals(kind)) {
            line = "<" + kind + ">" + (text == null ? "" : " " + text);
        }
        if (click != null) {
            String label = allText();
            out.append(indent).append("[button").append(label.isEmpty() ? "" : ": " + label).append("]\n");
            if (line != null && !"text".equals(kind)) {
                out.append(indent).append("  ").append(line).append('\n');
            }
            return;
        }
        String childIndent = indent;
        if (line != null) {
            out.append(indent).append(line).append('\n');
            childIndent = indent + "  ";
        }
        for (UiNode c : children) {
            c.dump(out, childIndent);
        }
    }

    /** The first node, depth first, whose click handler's own texts equal or contain text. */
    public UiNode findClickable(String text) {
        for (UiNode c : children) {
            UiNode hit = c.findClickable(text);
            if (hit != null) {
                return hit;
            }
        }
        if (clickHandler() != null && allText().contains(text)) {
            return this;
        }
        return null;
    }
}
