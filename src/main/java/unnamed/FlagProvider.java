package unnamed;

/**
 * An object of several roles, chosen by its variant. Variant 5 is the name resolver's default
 * metric recorder (OoxmlPartResolver's mode 2, when the arguments bring none): it records nothing.
 */
public final class FlagProvider implements MetricsSink {
    public final byte variant;

    public FlagProvider(byte variant) {
        this.variant = variant;
    }
}
