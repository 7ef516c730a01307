package unnamed;

/**
 * Adds nothing to ExceptionWrapper. It only passes the message to its constructor.
 */
public final class DefaultWrapper extends ExceptionWrapper {
    public DefaultWrapper(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
