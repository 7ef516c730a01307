package unnamed;

/** Stand-in: a lazy layout's default size (unspecified, 0). */
public final class SizeDefaults {
    private SizeDefaults() {
    }

    public static final int DEFAULT_SIZE = 0;
}
