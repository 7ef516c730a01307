package unnamed;

/** Flags of the app's UI: the compact style (rounded, medium-weight bars) follows the platform's compact layout. */
public final class UiFlags {
    private UiFlags() {
    }

    public static boolean compactStyle() {
        return Platform.isCompact();
    }
}
