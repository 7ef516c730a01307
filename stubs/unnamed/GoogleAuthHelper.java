package unnamed;

/** Stand-in: Compose UI's node setters under one of the app's renamed names (see NodeSetters). */
public final class GoogleAuthHelper extends NodeSetters {
    /** FlowRowOverflow.Clip: items that do not fit are left out. */
    public static final GoogleAuthHelper DEFAULT_OVERFLOW = new GoogleAuthHelper();

    /** The JSON path's marker of an element whose position is not kept (ValuePathBuilder). */
    public static final Object KIND_6 = new Object();

    /** The layout-node constructor (see NodeFactories). */
    public static final NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;

    private GoogleAuthHelper() {
    }
}
