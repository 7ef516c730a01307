package unnamed;

/** Stand-in: a Compose composition local under one of the app's renamed names (see ShapeHolder). */
public class BooleanLocal extends ShapeHolder {
    public BooleanLocal(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
