package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** One animation of an infinite transition (Holder10): its value as state, and where its own play time starts. */
public final class Item10 {
    public final Holder10 runningFlag;
    public final FrameAnimation animation;
    public final MutableState valueState;
    public boolean needsReset;
    public boolean finished;
    public long startOffset;

    public Item10(Holder10 transition, FrameAnimation animation, Object initialValue) {
        this.runningFlag = transition;
        this.animation = animation;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }
}
