package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** An on/off switch that the UI observes (enabled is a snapshot state). */
public final class ToggleHolder {
    public static final ToggleHolder INSTANCE = new ToggleHolder();
    public static final MutableState<Boolean> enabled = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    private ToggleHolder() {
    }

    public static void setEnabled(boolean value) {
        enabled.setValue(value);
    }
}
