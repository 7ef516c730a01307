package unnamed;

/** Stand-in: one of the app's renamed lambda classes (its kind picks the body; none is called here). */
public final class zr7 {
    public final byte kind;

    public zr7(byte kind) {
        this.kind = kind;
    }
}
