package unnamed;

/** Runs the reader's actions with the payload and layout direction they came with (DeferredAction3 kind 0). */
public final class ReaderHost {
    public Payload payload;
    public LayoutDirection direction;

    public void dispatch(Producer action, Payload payload, LayoutDirection direction) {
        this.payload = payload;
        this.direction = direction;
        action.invoke();
    }
}
