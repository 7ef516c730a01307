package unnamed;

/** Stand-in: Compose foundation's Arrangement constants under one of the app's renamed names (see Arrangements). */
public final class vi6 {
    public static final Arrangement b = Arrangements.START;
    public static final Arrangement d = Arrangements.TOP;
    public static final Arrangement e = Arrangements.CENTER;

    private vi6() {
    }
}
