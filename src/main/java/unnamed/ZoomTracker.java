package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** The scroll offset of a zoomed page along one axis: kept on the gesture's focus point while zooming, moved by the pan. */
public final class ZoomTracker {
    private final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

    public float getOffset() {
        return offset.getFloatValue();
    }

    /** A pan by delta and a zoom from oldZoom to newZoom around focus (both in screen pixels). */
    public void update(float delta, float focus, float oldZoom, float newZoom) {
        float value = (offset.getFloatValue() + focus) * (newZoom / oldZoom) - focus - delta;
        offset.setFloatValue(Math.max(0f, value));
    }
}
