package unnamed;

/** A registered listener: the callback it hands each value to. */
public final class Subscription implements Source {
    public final Callback1 callback;

    public Subscription(Callback1 callback) {
        this.callback = callback;
    }
}
