package unnamed;

/** Stand-in for Compose UI's ContentDrawScope (renamed): the draw context of a node, where it draws its content. */
public class DrawCacheScope {
    public final DrawContext target;

    public DrawCacheScope(DrawContext target) {
        this.target = target;
    }

    /** drawContent: the content below this node; the stand-in's tree draws nothing. */
    public void prepare() {
    }
}
