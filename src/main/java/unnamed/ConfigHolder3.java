package unnamed;

/**
 * Holds a message; loading this class also initializes the extension registry (ConfigKeys2) and the runtime constants.
 */
public final class ConfigHolder3 {

    public final GeneratedMessageLite config;

    static {
        // Touches these classes so their static state is initialized together with this one.
        ConfigKeys2 registry = ConfigKeys2.INSTANCE;
        int version = ConfigConstants.DEFAULT_VALUE;
    }

    public ConfigHolder3(GeneratedMessageLite config) {
        this.config = config;
    }
}
