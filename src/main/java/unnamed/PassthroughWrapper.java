/*
 * Adds nothing of its own; the config source goes straight to ProcessorBase.
 */
package unnamed;

public final class PassthroughWrapper extends ProcessorBase {
    public PassthroughWrapper(GeneratedMessageLite configSource) {
        super(configSource);
    }
}
