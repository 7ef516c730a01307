package unnamed;

/** Stand-in: one of the app's renamed lambda classes (its kind picks the body; none is called here). */
public final class pz0 {
    public final byte kind;

    public pz0(byte kind) {
        this.kind = kind;
    }
}
