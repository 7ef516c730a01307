package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The drag handling of Badge.roleButton's handle (kind 3): drags go to onDrag, their end to
 * onDragEnd; and the sectioned list's drag selection (kind 2): the selection state, and the handler
 * that gives the list or grid state it scrolls. The node tree sends no pointer events.
 */
public final class DragInputHandler implements PointerInputEventHandler {
    public final Producer onDragEnd;
    public final Callback1 onDrag;
    public final r72 selection;
    public final Producer scrollState;

    public DragInputHandler(r72 selection, Producer scrollState, byte kind) {
        this.onDragEnd = null;
        this.onDrag = null;
        this.selection = selection;
        this.scrollState = scrollState;
    }

    public DragInputHandler(Producer onDragEnd, Callback1 onDrag, byte kind) {
        this.onDragEnd = onDragEnd;
        this.onDrag = onDrag;
        this.selection = null;
        this.scrollState = null;
    }
}
