package unnamed;

/** Stand-in: Compose UI's boxed IntOffset (x high, y low 32 bits) under its renamed name. */
public final class v53 {
    public final long a;

    public v53(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v53 && ((v53) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
