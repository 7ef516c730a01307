package unnamed;

/** Stand-in: the Compose runtime's LaunchedEffect forms and material's tooltip popup under one of the app's renamed names. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffectPair(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer.real, 0);
    }

    /** LaunchedEffect(*keys) { block }. */
    public static void launchedEffectKeys(Object[] keys, Object block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2) block, composer.real, 0);
    }

    public static final Popups popups = new Popups();

    /** A tooltip popup: its label and content in a "tooltip" node while it shows. */
    public static final class Popups {
        public void show(String label, Boolean visible, DialogState state, Object content, Producer onDismiss, Composer composer, int changed) {
            if (visible) {
                UiKit.node(composer, "tooltip", label, Modifier.b.with("dismiss", onDismiss), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Fn.call(content, state, c, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    /** LaunchedEffect(key) { block }. */
    public static void runEffect(SuspendBlock block, Composer composer, Object key) {
        ComposeHelpers.launchedEffectKey(block, composer, key);
    }

    /** rememberCoroutineScope(). */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return ComposableLambda.rememberCoroutineScope(composer);
    }

    /** DisposableEffect(key) { effect }. */
    public static void bindEffect(Object key, Callback1 effect, Composer composer) {
        mqc.G(key, effect, composer);
    }
}
