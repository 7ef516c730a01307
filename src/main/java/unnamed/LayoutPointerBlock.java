package unnamed;

/** A lazy layout's pointer block: what it scrolls goes to the callbacks of its item request (the node tree sends no pointer events). */
public final class LayoutPointerBlock implements SuspendFunction2 {
    public final StateRequest request;
    public final ReaderCallbacks callbacks;
    public final byte kind;

    public LayoutPointerBlock(StateRequest request, ReaderCallbacks callbacks, byte kind) {
        this.request = request;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
