package unnamed;

/** A registered listener under its second role (StateUpdateAction2 kind 20): the callback it hands each value to. */
public final class CallbackRegistration {
    public final Callback1 callback;

    public CallbackRegistration(Callback1 callback) {
        this.callback = callback;
    }
}
