package unnamed;

/**
 * Adds no members; both constructors only pass through to ix7.
 */
public class ConfigBase extends ix7 {
    public ConfigBase() {
    }

    public ConfigBase(zx7 adjusted) {
        super(adjusted);
    }
}
