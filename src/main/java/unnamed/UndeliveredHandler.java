package unnamed;

/** A channel's handler of elements that were sent but never delivered (its onUndeliveredElement callback). */
public final class UndeliveredHandler implements ResultSink {
    public final Callback1 callback;

    public UndeliveredHandler(Callback1 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object element) {
        ObjectUtils.handleUndelivered(null, element, callback);
    }
}
