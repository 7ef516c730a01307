/*
 * Base for searches that climb SearchNode parent links, holding the shared EncoderConfig and
 * StateSpace. The hooks by default accept every node, never skip and cost a node at its weight.
 * findPredecessor keeps a one-node cache in cachedNode that later calls may return at once.
 */
package unnamed;

public abstract class BacktrackSearcher {
    public SearchNode cachedNode;
    public final EncoderConfig config;
    public int lastIndex;
    public PathState pathInfo;
    public final StateSpace stateSpace;

    public BacktrackSearcher(EncoderConfig config, StateSpace stateSpace) {
        // Throws NullPointerException at once when config is null, before any field is set.
        config.getClass();
        this.config = config;
        this.stateSpace = stateSpace;
        this.lastIndex = -2;
    }

    public boolean acceptsNode(SearchNode node) {
        return true;
    }

    public boolean canSkip() {
        return false;
    }

    public int getNodeCost(SearchNode node) {
        return node.weight();
    }

    public PathState getStartState(EncoderConfig config, SearchNode node) {
        config.getClass();
        if (node.index == -1) {
            return new PathState(2, 1, 1);
        }
        return PathState.DEFAULT;
    }

    public StateFactory getDefaultInfo() {
        return AppUiUtils.codeBlockToken;
    }

    public final SearchNode findPredecessor(SearchNode node, int N) {
        int startDepth = node.depth;
        SearchNode cached = this.cachedNode;
        // A cached node deeper than the start node is returned without any walking.
        if (cached != null && cached.depth > startDepth) {
            return cached;
        }
        int count = 0;
        SearchNode current = node;
        // first step up N - 1 levels
        while (current != null && count < N - 1) {
            current = current.parent();
            count++;
        }
        // then climb until a node with a match is found
        while (current != null && current.match() == null) {
            current = current.parent();
        }
        // Only a result deeper than the start depth is cached; otherwise the cache is cleared, so
        // a null result is never kept.
        boolean reusable = current != null && current.depth > startDepth;
        this.cachedNode = reusable ? current : null;
        return current;
    }
}
