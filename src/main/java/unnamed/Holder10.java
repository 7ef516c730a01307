package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * An infinite transition (DispatchLambda mode 10 runs its frames): its animations, when its play
 * started (Long.MIN_VALUE until the first frame), whether any animation still runs, and whether
 * its children must be refreshed.
 */
public final class Holder10 {
    public final NodeVector animations = new NodeVector(new Object[16]);
    public long startTimeNanos = Long.MIN_VALUE;
    public final MutableState runningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
