package unnamed;

/**
 * Adds nothing of its own; DelegatingBase handles the given source.
 */
public final class DelegatingWrapper4 extends DelegatingBase {
    public DelegatingWrapper4(ConfigSource configSource) {
        super(configSource);
    }
}
