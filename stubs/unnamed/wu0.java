package unnamed;

/** Stand-in: one of the app's renamed lambda classes; kind 0 is a component factory that hands out one value. */
public final class wu0 {
    public final Object value;
    public final byte kind;

    public wu0(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
