package unnamed;

import kotlin.jvm.functions.Function2;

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

    /** produceState(initial, vararg keys) { producer }. */
    public static androidx.compose.runtime.State I(Object initial, Object[] keys, Function2 producer, gj2 composer) {
        androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.produceState(initial, keys, producer, composer.real, 0);
        return state::getValue;
    }

    /** produceState(initial, vararg keys) { producer } for a caller that holds the composer as Composer: the state as a MutableState. */
    public static StateHolder2 I(Object initial, Object[] keys, Function2 producer, Composer composer) {
        return DataStoreFactory.produce(initial, keys, producer, composer);
    }

    /** produceState(initial, key1, key2, key3) { producer }. */
    public static androidx.compose.runtime.State E(Object initial, Object key1, Object key2, Object key3, Function2 producer, gj2 composer, int changed) {
        androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.produceState(initial, key1, key2, key3, producer, composer.real, 0);
        return state::getValue;
    }
}
