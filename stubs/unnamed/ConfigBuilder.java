// Stand-in: an outside library's configuration under the app's renamed name (ConfigHolder2 builds it
// once): a configuration that may carry an alternate one, made when the app's extra feature is on.
package unnamed;

public final class ConfigBuilder {
    /** The alternate configuration, or null. */
    public ConfigBuilder alternate;

    /** A new configuration, to stand beside this one. */
    public ConfigBuilder buildAlternate() {
        return new ConfigBuilder();
    }
}
