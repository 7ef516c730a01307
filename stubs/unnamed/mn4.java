package unnamed;

/** Stand-in: Compose UI's boxed Offset (x in the high, y in the low 32 bits, as floats) under one of the app's renamed names. */
public final class mn4 {
    public final long a;

    public mn4(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof mn4 && ((mn4) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
