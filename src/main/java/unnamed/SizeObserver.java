/*
 * An onSizeChanged callback that stores each reported size in sizeState.
 */
package unnamed;

/** The reader panel's onSizeChanged (kind 2): keeps the panel's measured size. */
public final class SizeObserver implements Callback1 {
    public final ReaderState state;
    public final StateHolder2 sizeState;
    public final byte kind;

    public SizeObserver(ReaderState state, StateHolder2 sizeState, byte kind) {
        this.state = state;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        // The size object is stored as received, with no conversion. The reader state is not
        // touched here.
        this.sizeState.setValue(size);
        return kotlin.Unit.INSTANCE;
    }
}
