package unnamed;

/**
 * Holds a ConfigSource; loading this class also initializes ConfigRegistry and VersionInfo.
 */
public final class ConfigHolder3 {

    public final ConfigSource config;

    static {
        // Touches these classes so their static state is initialized together with this one.
        ConfigRegistry registry = ConfigRegistry.INSTANCE;
        int version = VersionInfo.version;
    }

    public ConfigHolder3(ConfigSource config) {
        this.config = config;
    }
}
