/*
 * A ProcessorBase over a generated message that adds no behaviour of its own.
 */
package unnamed;

public final class ConfigWrapper extends ProcessorBase {
    public ConfigWrapper(GeneratedMessageLite source) {
        super(source);
    }
}
