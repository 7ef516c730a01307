package unnamed;

/** Stand-in: a placement block under one of the app's renamed names (kind 13 places the placeable at the origin; the tree places nothing). */
public final class h0 implements Callback1 {
    public final oa5 placeable;
    public final byte kind;

    public h0(oa5 placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
