package unnamed;

/** Stand-in for Compose UI's TextUnitType (renamed in the app): a text unit's type bits (0 unspecified, 1<<32 sp, 2<<32 em). */
public final class m97 {
    public final long a;

    public m97(long a) {
        this.a = a;
    }

    /** TextUnitType equality on the raw type bits. */
    public static boolean a(long type, long other) {
        return type == other;
    }
}
