package unnamed;

/** The reader bridge (ReaderBridge) of the reader page shown now, or null; a bridge that goes away clears it. */
public final class SystemInfoProvider {
    public static final SystemInfoProvider INSTANCE = new SystemInfoProvider();
    public static final a25 currentBridge = new a25(null);

    private SystemInfoProvider() {
    }
}
