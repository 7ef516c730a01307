package unnamed;

/** Stand-in: Compose UI's Constraints under one of the app's renamed names (a is the packed value). */
public final class v31 {
    public final long a;

    public v31(long packed) {
        this.a = packed;
    }
}
