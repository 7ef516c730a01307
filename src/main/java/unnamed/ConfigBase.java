package unnamed;

/**
 * Adds no members; both constructors only pass through to ProcessorBase.
 */
public class ConfigBase extends ProcessorBase {
    public ConfigBase() {
    }

    public ConfigBase(GeneratedMessageLite adjusted) {
        super(adjusted);
    }
}
