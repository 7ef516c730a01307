package unnamed;

/** Stand-in: one of the app's renamed lambda classes (its kind picks the body; none is called here). */
public final class ksa {
    public final byte kind;

    public ksa(byte kind) {
        this.kind = kind;
    }
}
