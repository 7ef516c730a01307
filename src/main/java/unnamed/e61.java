package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** The drag handling of Badge.roleButton's handle (kind 3): drags go to onDrag, their end to onDragEnd. */
public final class e61 implements PointerInputEventHandler {
    public final Producer onDragEnd;
    public final Callback1 onDrag;

    public e61(Producer onDragEnd, Callback1 onDrag, byte kind) {
        this.onDragEnd = onDragEnd;
        this.onDrag = onDrag;
    }
}
