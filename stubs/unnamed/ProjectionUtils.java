package unnamed;

/** Stand-in for Compose UI graphics' colour-space connector factory (renamed in the app). */
public final class ProjectionUtils {
    /** The app's analytics (its own use of this name), set at start; null when no Firebase app is configured. */
    public static com.google.firebase.analytics.FirebaseAnalytics analytics;

    private ProjectionUtils() {
    }

    /** A node's bounds in its own coordinates (its size; clipping changes nothing for the stand-in's nodes). */
    public static FloatRect boundsInRoot(Projection coordinates, boolean clip) {
        long size = coordinates.getSize();
        return new FloatRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }

    /** WorkManager's future of a resolver (CallbackToFutureAdapter.getFuture). */
    public static com.google.common.util.concurrent.ListenableFuture<Object> future(FutureResolver resolver) {
        com.google.common.util.concurrent.SettableFuture<Object> future = com.google.common.util.concurrent.SettableFuture.create();
        resolver.attach(future);
        return future;
    }

    public static ColorConnector createConnector(ColorSpaceSpec source, ColorSpaceSpec target) {
        return new ColorConnector(source, target);
    }

    /** The root of the node's tree (Compose's findRootCoordinates). */
    public static SnapLayout rootOf(SnapLayout node) {
        Projection root = (Projection) node;
        while (root.parent != null) root = root.parent;
        return root;
    }

    /** The root of the node's tree, as KeyNavigationCoroutine's tap mapping names it. */
    public static Projection inverse(Projection node) {
        return (Projection) rootOf(node);
    }

    /** snapshotFlow(block): the block's value each time the snapshot state it reads changes. */
    public static kotlinx.coroutines.flow.Flow observe(kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }

    /** The same snapshot flow, typed by its producer's value (AppInitCoroutine waits on a flag). */
    public static <T> kotlinx.coroutines.flow.Flow<T> toFlow(kotlin.jvm.functions.Function0<? extends T> block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }

    /** Flow.collectAsState(initial) under this name: the flow's latest value as state remembered in the composition. */
    /** collectAsState under the name the library cards use. */
    public static StateHolder2 observeAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return remember(flow, initial, composer, changed, defaults);
    }

    public static StateHolder2 remember(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        StateHolder2 state;
        if (remembered instanceof StateHolder2) {
            state = (StateHolder2) remembered;
        } else {
            state = new StateHolder2(initial);
            composer.updateRememberedValue(state);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(flow, (kotlin.jvm.functions.Function2) (scope, continuation) -> flow.collect((value, c) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation), composer.real, 0);
        return state;
    }

    /** Compose UI's Alignment.BottomCenter, the place a message box takes (see R). */
    public static final Alignment k = new Alignment(0f, 1f);

    /** BoxScope.align(alignment) recorded on the chain. */
    public static Modifier R(Modifier modifier, Object alignment) {
        return modifier.with("align", alignment);
    }
}
