package unnamed;

/** Stand-in: the platform's SDK level as the diagnostics helpers read it. */
public final class PlatformInfo {
    public static final Integer SDK_VERSION = android.os.Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
