package unnamed;

/** Stand-in: Compose foundation's WindowInsets.Companion: e is the status bars' insets (the stand-in's window has none). */
public final class SystemInsets {
    public static final SystemInsets INSTANCE = new SystemInsets();

    public final Object e = "statusBars";

    private SystemInsets() {
    }
}
