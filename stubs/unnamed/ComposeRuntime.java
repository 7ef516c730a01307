package unnamed;

/** Part of the Compose UI stand-in: remember { MutableInteractionSource() }, and a draw transform's restore. */
public final class ComposeRuntime {
    /** remember { mutableIntStateOf(value) } (the caller found the slot empty). */
    public static IntHolder intState(int value, Composer composer) {
        IntHolder state = new IntHolder(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** rememberCoroutineScope (see Effect). */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return Effect.rememberScope(composer);
    }

    /** LaunchedEffect(key) { block } (see ComposeHelpers). */
    public static void launchedEffectSingle(SuspendBlock block, Composer composer, Object key) {
        ComposeHelpers.launchedEffectKey(block, composer, key);
    }

    /** LaunchedEffect(key1, key2, key3) { block }. */
    public static void launchedEffectTriple(Object key1, Object key2, Object key3, SuspendBlock block, Composer composer) {
        ComposeHelpers.launchedEffectKeys(new Object[] {key1, key2, key3}, block, composer);
    }

    /** A composable lambda (see ComposableLambda). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.composableLambda(key, block, composer);
    }

    private ComposeRuntime() {
    }

    public static ImageSource rememberInteractionSource(Composer composer) {
        ImageSource source = new ImageSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Restores the canvas and the size saved before a transformed draw. */
    public static void restoreDrawState(DrawContext context, long savedSize) {
        context.getCanvas().restore();
        context.setSize(savedSize);
    }
}
