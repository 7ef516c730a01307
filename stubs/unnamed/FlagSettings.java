// Stand-in: the ads SDK's settings singleton as VolumeMonitor reads it (FlagSettings; the name Settings
// is HTTP/2's settings here): its flags, read through the flag stand-in (FlagSource's reader).
package unnamed;

public final class FlagSettings {
    public static final FlagSettings instance = new FlagSettings();
    public final FlagReader flags = FlagSource.INSTANCE.reader;

    private FlagSettings() {
    }
}
