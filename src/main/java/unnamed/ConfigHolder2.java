/*
 * Builds one shared ConfigBuilder when the class initializes, attaching an alternate build if the
 * feature flag is on and null otherwise.
 */
package unnamed;

public final class ConfigHolder2 {
    public static final ConfigBuilder config;

    static {
        ConfigBuilder alternateBuilder;
        ConfigBuilder configBuilder = new ConfigBuilder();
        if (FeatureFlags.isEnabled()) {
            alternateBuilder = configBuilder.buildAlternate();
        } else {
            alternateBuilder = null;
        }
        configBuilder.alternate = alternateBuilder;
        config = configBuilder;
    }
}
