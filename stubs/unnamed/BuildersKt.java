package unnamed;

/**
 * Stand-in: Compose's Updater and node helpers under another of the app's renamed names (see NodeUpdater);
 * fillOrAlpha is Compose UI's Modifier.alpha; withContext, createStateFlow and Y are kotlinx's withContext and launch.
 */
public final class BuildersKt extends NodeUpdater {
    /** Column's default vertical arrangement (Arrangement.Top) and Row's default horizontal one (Arrangement.Start). */
    public static final Arrangement COLUMN_ARRANGEMENT = Arrangement.TOP;
    public static final Arrangement ROW_ARRANGEMENT = Arrangement.START;

    private BuildersKt() {
    }

    public static void reconcile(Composer composer) {
        syncNode(composer);
    }

    /** kotlinx.coroutines' withContext, called with the caller's continuation. */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Modifier fillOrAlpha(Modifier modifier, float alpha) {
        return Arrangements.alpha(modifier, alpha);
    }

    /** The step between a layout node's key hash and its modifier under this name (see NodeUpdater.syncNode). */
    public static void addDefaultKey(Composer composer) {
        syncNode(composer);
    }

    /** kotlinx's launch(context, start, block) under the name SwitchSuspendLambda kind 1 calls. */
    public static kotlinx.coroutines.Job createStateFlow(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** kotlinx's launch(context, start, block) with its defaults mask: a null context or start takes the default. */
    public static kotlinx.coroutines.Job Y(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }
}
