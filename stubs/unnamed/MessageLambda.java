// Stand-in: the ads SDK's message supplier of a logged event (kind 14: a fixed text).
package unnamed;

public final class MessageLambda implements Producer {
    private final String message;
    public final byte kind;

    public MessageLambda(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return message;
    }
}
