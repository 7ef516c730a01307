package unnamed;

/** Stand-in: Compose foundation's BoxScopeInstance under one of the app's renamed names; d is align (recorded on the chain). */
public final class lw2 implements Layer {
    public static final lw2 c = new lw2();

    private lw2() {
    }

    public Modifier d(Modifier modifier, Object alignment) {
        return (modifier == null ? Modifier.b : modifier).with("align", alignment);
    }
}
