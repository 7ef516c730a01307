package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;

/**
 * The scrollbar's pointer input: drags move the scroll state and mark the scrollbar as dragged.
 * It holds what the handling needs; the Compose UI stand-in's node tree sends no pointer events.
 */
public final class ScrollbarPointerHandler implements PointerInputEventHandler {
    public final Producer scrollState;
    public final float density;
    public final CoroutineScope scope;
    public final ReadableState alpha;
    public final StateHolder2 dragging;
    public final ContentFunction scrollContent;

    public ScrollbarPointerHandler(Producer scrollState, float density, CoroutineScope scope, ReadableState alpha, StateHolder2 dragging, ContentFunction scrollContent) {
        this.scrollState = scrollState;
        this.density = density;
        this.scope = scope;
        this.alpha = alpha;
        this.dragging = dragging;
        this.scrollContent = scrollContent;
    }
}
