package unnamed;

/** Stand-in: the platform's SDK level as the diagnostics helpers read it, and whether this is an Android device (not a JVM, not Robolectric). */
public final class PlatformInfo {
    public static final Integer SDK_VERSION = android.os.Build.VERSION.SDK_INT;

    /** The device as diagnostics name it: device, model, maker, SDK level. */
    public static final String description = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }

    public static boolean isSupported() {
        return classExists("libcore.io.Memory") && !classExists("org.robolectric.Robolectric");
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
