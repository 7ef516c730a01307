// Stand-in: Compose animation-core's AnimationScope under the app's renamed name: the value of the
// running animation's current frame, and stopping it.
package unnamed;

public final class AnimationFrame {
    public final androidx.compose.runtime.MutableState<Float> valueState;
    public boolean running = true;

    public AnimationFrame(float value) {
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public void cancelAnimation() {
        running = false;
    }

    public void cancel() {
        cancelAnimation();
    }
}
