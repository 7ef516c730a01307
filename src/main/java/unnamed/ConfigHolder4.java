package unnamed;

public final class ConfigHolder4 {
    public final ConfigSource2 owner;

    static {
        // Makes sure the config classes are initialized first.
        ConfigKeys2 keys = ConfigKeys2.INSTANCE;
        int defaultValue = ConfigConstants.DEFAULT_VALUE;
    }

    /**
     * The owner is stored as given; null is not rejected here.
     */
    public ConfigHolder4(ConfigSource2 owner) {
        this.owner = owner;
    }
}
