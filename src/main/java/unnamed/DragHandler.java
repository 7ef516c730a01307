package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The reader panel's resize drag: moves the panel's size fraction within the bounds and reports the
 * progress; onDragEnd runs when the finger lifts. It holds what the handling needs; the Compose UI
 * stand-in's node tree sends no pointer events.
 * Kind 1: a palette row's drag handle (ColorPalettes.ThemeSwatchItem): onDragStart when the drag
 * begins, onDrag with each vertical move, onDragEnd when it ends.
 */
public final class DragHandler implements PointerInputEventHandler {
    public final ReaderState state;
    public final Producer onDragEnd;
    public final float maxHeight;
    public final float maxWidth;
    public final StateHolder2 sizeState;
    public final StateHolder2 progress;
    public final IndexHolder index;
    public final Producer onDragStart;
    public final Callback1 onDrag;

    public DragHandler(ReaderState state, Producer onDragEnd, float maxHeight, float maxWidth, StateHolder2 sizeState, StateHolder2 progress, IndexHolder index) {
        this.state = state;
        this.onDragEnd = onDragEnd;
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
        this.sizeState = sizeState;
        this.progress = progress;
        this.index = index;
        this.onDragStart = null;
        this.onDrag = null;
    }

    public DragHandler(Producer onDragStart, Producer onDragEnd, Callback1 onDrag, byte kind) {
        this.state = null;
        this.onDragEnd = onDragEnd;
        this.maxHeight = 0f;
        this.maxWidth = 0f;
        this.sizeState = null;
        this.progress = null;
        this.index = null;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
    }
}
