package unnamed;

public final class MessageWrapper extends ExceptionWrapper {

    public MessageWrapper(GeneratedMessageLite2 message) {
       super(message);
    }
}
