package unnamed;

/** Stand-in: the sun.misc.Unsafe instance under its second name (UNSAFE); the same one as xq.a. */
public final class UnsafeAccess {
    private UnsafeAccess() {
    }

    public static final sun.misc.Unsafe UNSAFE = xq.a;
}
