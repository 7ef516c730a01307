package unnamed;

/** Stand-in for Compose UI's DrawModifierNode (renamed): a node that draws around its content in a content draw scope. */
public interface DrawCacheNode {
    void buildDrawCache(DrawCacheScope scope);
}
