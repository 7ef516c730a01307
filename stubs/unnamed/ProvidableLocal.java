package unnamed;

/** Stand-in: a Compose composition local under another of the app's renamed names (see ShapeHolder: kind 0 static, else tracked). */
public class ProvidableLocal extends ShapeHolder {
    /** The layout node's companion that inlined layouts read before emitting a node (nothing to provide). */
    public static final ProvidableLocal instance = new ProvidableLocal(null, (byte) 0);
    public static final ProvidableLocal INSTANCE = instance;
    public static final ProvidableLocal LOCAL_INSTANCE = instance;
    /** The companion under another of its renamed names. */
    public static final ProvidableLocal j = instance;
    /** ComposeUiNode.Companion, read under this name before a layout node is emitted (see j01). */
    public static final Object COMPANION = j01.j;
    public static final Object companion = COMPANION;

    public ProvidableLocal(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
