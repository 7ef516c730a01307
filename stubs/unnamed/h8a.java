package unnamed;

/** Stand-in: renamed Compose UI helpers; a packs a DpSize (width in the high 32 bits, height in the low, as float bits); G produceState; S a background executor; t the frame clock of a coroutine context (see FrameClocks). */
public final class h8a {
    private h8a() {
    }

    public static long a(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** produceState(initial, key) { producer }: the producer runs with the state as its receiver (its value is the state's value). */
    public static androidx.compose.runtime.State G(Object initial, Object key, kotlin.jvm.functions.Function2 producer, Composer composer, int changed) {
        return androidx.compose.runtime.SnapshotStateKt.produceState(initial, key, producer, composer.real, 0);
    }

    /** The background executor of the app's helpers (Dispatchers.IO as an executor). */
    public static java.util.concurrent.Executor S() {
        return kotlinx.coroutines.ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getIO());
    }

    public static FrameClock t(kotlin.coroutines.CoroutineContext context) {
        return FrameClocks.of(context);
    }

    /** Modifier.windowInsetsPadding(insets), recorded on the chain (the tree has no insets). */
    public static Modifier Q(Modifier modifier, Object insets) {
        return (modifier == null ? Modifier.b : modifier).with("windowInsetsPadding", insets);
    }

    /** Modifier.zIndex(z), recorded on the chain. */
    public static Modifier R(Modifier modifier, float zIndex) {
        return (modifier == null ? Modifier.b : modifier).with("zIndex", zIndex);
    }
}
