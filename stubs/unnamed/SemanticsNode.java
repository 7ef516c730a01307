// Stand-in: Compose UI's semantics node as FilteredItems (the accessibility delegate's copy of a node) reads it:
// its configuration (NodeConfig; no member of it is read), its id (key) and its children; NodeFilter tells
// whether an id is among the current nodes.
package unnamed;

import java.util.List;

public final class SemanticsNode {
    public final NodeConfig config;
    public final int key;
    public final List<SemanticsNode> childNodes;

    public SemanticsNode(NodeConfig config, int key, List<SemanticsNode> childNodes) {
        this.config = config;
        this.key = key;
        this.childNodes = childNodes;
    }

    /** The node's children (the flags, as its callers pass them, choose nothing else here). */
    public static List<SemanticsNode> children(int flags, SemanticsNode node) {
        return node.childNodes;
    }
}

final class NodeConfig {
}

interface NodeFilter {
    boolean accepts(int key);
}
