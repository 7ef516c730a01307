package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The reader panel's resize drag: moves the panel's size fraction within the bounds and reports the
 * progress; onDragEnd runs when the finger lifts. It holds what the handling needs; the Compose UI
 * stand-in's node tree sends no pointer events.
 */
public final class DragHandler implements PointerInputEventHandler {
    public final ReaderState state;
    public final Producer onDragEnd;
    public final float maxHeight;
    public final float maxWidth;
    public final StateHolder2 sizeState;
    public final StateHolder2 progress;
    public final IndexHolder index;

    public DragHandler(ReaderState state, Producer onDragEnd, float maxHeight, float maxWidth, StateHolder2 sizeState, StateHolder2 progress, IndexHolder index) {
        this.state = state;
        this.onDragEnd = onDragEnd;
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
        this.sizeState = sizeState;
        this.progress = progress;
        this.index = index;
    }
}
