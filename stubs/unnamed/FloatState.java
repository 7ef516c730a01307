package unnamed;

/** Stand-in: Compose's mutableFloatStateOf (renamed in the app), over the served runtime's state. */
public class FloatState {
    private final androidx.compose.runtime.MutableFloatState state;

    public FloatState(float value) {
        this.state = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getFloatValue() {
        return state.getFloatValue();
    }

    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    /** The value, under the name the reader settings read it. */
    public float h() {
        return getFloatValue();
    }

    public float get() {
        return state.getFloatValue();
    }

    public Float getValue() {
        return state.getFloatValue();
    }
}
