/*
 * Message processor that passes the given message straight to ProcessorBase.
 */
package unnamed;

public final class MessageWrapper extends ProcessorBase {

    public MessageWrapper(GeneratedMessageLite2 message) {
       super(message);
    }
}
