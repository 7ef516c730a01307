package unnamed;

/** Stand-in: one of the app's renamed lambda classes (its kind picks the body; none is called here). */
public final class db9 {
    public final byte kind;

    public db9(byte kind) {
        this.kind = kind;
    }
}
