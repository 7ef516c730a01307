package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** The vertical scroll position of the page list of a fixed-layout book, in pixels. */
public final class PageController {
    private final MutableFloatState scroll = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

    public float getScroll() {
        return scroll.getFloatValue();
    }

    /** Moves the list by delta pixels (never above its top); returns the distance moved. */
    public float scrollBy(float delta) {
        float before = scroll.getFloatValue();
        scroll.setFloatValue(Math.max(0f, before + delta));
        return scroll.getFloatValue() - before;
    }
}
