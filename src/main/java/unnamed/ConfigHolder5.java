/*
 * Holds one ConfigSettings value, set at construction and never replaced. The static block runs
 * once, before the first instance exists.
 */
package unnamed;

public final class ConfigHolder5 {
    public final ConfigSettings settings;

    // Touches the shared config classes so they are initialized first.
    static {
        StaticConfig staticConfig = StaticConfig.INSTANCE;
        int defaultValue = ConfigConstants.DEFAULT_VALUE;
    }

    public ConfigHolder5(ConfigSettings configSettings) {
        this.settings = configSettings;
    }
}
