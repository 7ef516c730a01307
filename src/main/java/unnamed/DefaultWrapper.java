package unnamed;

/**
 * Adds nothing to ProcessorBase (protobuf-lite's builder). It only passes the message to its constructor.
 */
public final class DefaultWrapper extends ProcessorBase {
    public DefaultWrapper(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
