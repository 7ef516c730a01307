package unnamed;

/** Stand-in: Compose foundation's BoxScope under one of the app's renamed names: matchParentSize. */
public final class BoxContentScope {
    public static final BoxContentScope INSTANCE = new BoxContentScope();

    private BoxContentScope() {
    }

    /** A modifier that sizes the element to the box (matchParentSize). */
    public Modifier fillParent() {
        return Modifier.b.with("matchParentSize", true);
    }
}
