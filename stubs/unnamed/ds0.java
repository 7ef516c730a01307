package unnamed;

/** Stand-in: Compose UI's Color (the boxed value and its companion) under one of the app's renamed names (see ComposeColor): b black, c white, f transparent, g unspecified; b(alpha, color) is copy(alpha). */
public final class ds0 {
    public static final long b = ComposeColor.Black;
    public static final long c = ComposeColor.White;
    public static final long f = ComposeColor.Transparent;
    public static final long g = ComposeColor.Unspecified;

    public final long a;

    public ds0(long value) {
        this.a = value;
    }

    /** The colour's alpha (0..1). */
    public static float c(long color) {
        return ComposeColor.getAlpha(color);
    }

    public static long b(float alpha, long color) {
        return ComposeColor.copy(alpha, color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ds0 && ((ds0) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
