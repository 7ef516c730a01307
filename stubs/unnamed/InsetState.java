// Stand-in: Compose UI's state of one inset type: its current and animation source values (in
// pixels) with their ruler keys, and whether it is visible.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class InsetState {
    public int startValue;
    public int endValue;
    public Object sourceStartKey;
    public int sourceStartValue;
    public Object sourceEndKey;
    public int sourceEndValue;
    public final MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
}
