// Stand-in: the ads SDK's flag definitions (renamed ConfigKeys, its flag type Flag) that VolumeMonitor
// reads through FlagSettings; with no flag service here each flag reads its default (the volume cache off).
package unnamed;

public final class ConfigKeys {
    public static final Flag VOLUME_CACHE_ENABLED = new Flag(Boolean.FALSE);
    public static final Flag VOLUME_CACHE_MILLIS = new Flag(0);

    private ConfigKeys() {
    }
}

/** One flag and its default value: the ads SDK's flag xe9 under the name VolumeMonitor gives it. */
final class Flag extends xe9 {
    Flag(Object fallback) {
        super(fallback);
    }
}
