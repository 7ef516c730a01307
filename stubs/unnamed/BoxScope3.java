package unnamed;

/** Stand-in: Compose foundation's BoxScopeInstance under another of the app's renamed names (see lw2); align is recorded on the chain. */
public final class BoxScope3 implements Layer {
    public static final BoxScope3 INSTANCE = new BoxScope3();

    private BoxScope3() {
    }

    public Modifier align(Modifier modifier, Object alignment) {
        return (modifier == null ? Modifier.b : modifier).with("align", alignment);
    }
}
