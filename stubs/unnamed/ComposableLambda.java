package unnamed;

/**
 * Stand-in for the Compose runtime's composable lambda as the app names it (a block keyed for the
 * composer; invoking it runs the block with the same arguments), with the runtime helpers the code
 * calls on the same name (effects, remembered lambdas), handed on to the served Compose runtime.
 */
public class ComposableLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>, ComposableContent, ContentSlot, ci2,
        SuspendFunction2<Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;
    /** The recompose scopes that invoked the block, invalidated when a new block comes (as the runtime's lambda tracks them). */
    final java.util.List<androidx.compose.runtime.RecomposeScope> readers = new java.util.ArrayList<>();

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        track(composer);
        return Fn.call(block, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        track(composer);
        return Fn.call(block, scope, composer, changed);
    }

    public Object invoke(Object a, Object b, Object c, Object d) {
        track(c);
        return Fn.call(block, a, b, c, d);
    }

    private void track(Object composer) {
        androidx.compose.runtime.RecomposeScope scope = composer instanceof Composer ? ((Composer) composer).real.getRecomposeScope() : null;
        if (scope != null && !readers.contains(scope)) readers.add(scope);
    }

    /** A scoped composable lambda called as the code names it (b: scope, composer, changed). */
    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }

    /** A two-argument composable lambda called as the code names it (e). */
    public Object e(Object a, Object b, Object composer, int changed) {
        return invoke(a, b, composer, changed);
    }

    /** A lambda for block in this composition (rememberComposableLambda). */
    public static ComposableContent2 rememberComposableLambda(int key, Object block, Composer composer) {
        return new ComposableContent2(key, true, block);
    }

    /**
     * rememberComposableLambda under this name; the lambda is also a TrackedLambda (the name text fields take their slots as).
     * As the runtime's, it is remembered in a group of its key, takes the new block and invalidates the scopes
     * that invoked the old one, so a caller that skips (it passes the lambda on as unchanged) runs the new block.
     */
    public static TrackedLambda composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object slot = composer.rememberedValue();
        TrackedLambda lambda;
        if (slot instanceof TrackedLambda) {
            lambda = (TrackedLambda) slot;
            if (lambda.block != block) {
                lambda.block = block;
                androidx.compose.runtime.RecomposeScope current = composer.real.getRecomposeScope();
                for (androidx.compose.runtime.RecomposeScope reader : lambda.readers) if (reader != current) reader.invalidate();
                lambda.readers.clear();
            }
        } else {
            lambda = new TrackedLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        composer.endReplaceGroup();
        return lambda;
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableContent2 create(int key, Object block, Composer composer) {
        return new ComposableContent2(key, true, block);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    // LaunchedEffect, SideEffect and rememberCoroutineScope under this renamed name (see RuntimeExt, ComposeHelpers, Effect).
    public static void launchedEffect(SuspendFunction2 block, Composer composer, Object key) {
        RuntimeExt.launchEffect(block, composer, key);
    }

    public static void sideEffect(Producer effect, Composer composer) {
        ComposeHelpers.sideEffect(effect, composer);
    }

    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return Effect.rememberScope(composer);
    }

    /** LaunchedEffect(key): runs block in a coroutine of the composition; a new key cancels it and starts it again. */
    public static void LaunchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        RuntimeExt.launchEffect(block, composer, key);
    }

    public static void LaunchedEffectTwoKeys(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        RuntimeExt.launchEffect2(key1, key2, block, composer);
    }

    /** DisposableEffect(key): effect runs when key is new and gives the result whose dispose runs when the key changes or the call leaves. */
    public static void DisposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer.real, 0);
    }

    /** Binds listener to state: when the call leaves the composition (or state is replaced) the listener gets state's value. */
    public static void bind(ad6 state, ValueListener listener, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(state,
                (kotlin.jvm.functions.Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>) scope -> () -> listener.invoke(state.value),
                composer.real, 0);
    }

    /** DisposableEffect(key) with a Callback1 effect (its result is the DisposableEffectResult). */
    public static void disposableEffect(Object key, Callback1 effect, Composer composer) {
        DisposableEffect(key, effect, composer);
    }

    /** LaunchedEffect(key1, key2) under this name. */
    public static void launchedEffectKeyed(Object key1, Object key2, SuspendFunction2 block, Composer composer) {
        LaunchedEffectTwoKeys(key1, key2, block, composer);
    }

    /**
     * rememberCoroutineScope's inlined body: its callers remember what this gives (a scope of the composition, cancelled
     * when it leaves), so it only makes the scope.
     */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Composer composer) {
        return RuntimeExt.createScope(composer);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffect(Object key1, Object key2, SuspendFunction2 block, Composer composer) {
        RuntimeExt.launchEffect2(key1, key2, block, composer);
    }
}
