package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** An observed float of the PDF view (its scale factors), read and written by the composition. */
public final class ProgressView {
    private final MutableFloatState state;

    public ProgressView(float initial) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
    }

    public float getFloatValue() {
        return state.getFloatValue();
    }

    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    public void setProgress(float value) {
        state.setFloatValue(value);
    }

    /** The value under the name the scroll range reads it (TaggedDispatcher case 19). */
    public float getValue() {
        return getFloatValue();
    }

    public void setValue(float value) {
        setFloatValue(value);
    }

    /** The value as a line width (the PDF ink and mark widths the page painter reads). */
    public float getScale() {
        return getFloatValue();
    }
}
