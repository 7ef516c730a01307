package unnamed;

/** A handler kept in CallbackRegistry: hands each message on to its target. */
public final class RegisteredCallback implements ReaderMessageHandler {
    public final ReaderMessageHandler target;
    public final byte kind;

    public RegisteredCallback(ReaderMessageHandler target, int kind) {
        this.target = target;
        this.kind = (byte) kind;
    }

    @Override
    public void onMessage(String action, Spine args) {
        target.onMessage(action, args);
    }
}
