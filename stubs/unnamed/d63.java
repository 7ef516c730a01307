package unnamed;

/** Stand-in: Compose UI's boxed IntSize (width high, height low 32 bits) under its renamed name. */
public final class d63 {
    public final long a;

    public d63(long packed) {
        this.a = packed;
    }
}
