package unnamed;

/** Part of the Compose UI stand-in: sets a node's shape as a semantics property. */
public final class PainterDrawer {
    private PainterDrawer() {
    }

    public static final TypeKey SHAPE = new TypeKey("Shape");

    public static void drawInto(SQLiteWriter receiver, OutlineFactory shape) {
        receiver.set(SHAPE, shape);
    }
}
