package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in: Compose's Updater and node helpers under one of the app's renamed names (see NodeUpdater);
 * Y is kotlinx's launch with its defaults (BuildersKt.launch$default), p0 its withContext, handed on to the served library;
 * B a Slider and u a row of its text, composables under this name.
 */
public final class vj4 extends NodeUpdater {
    private vj4() {
    }

    // launch(scope, context, start, block) where null context or start take the defaults; the mask is the defaults' bits.
    public static Job Y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    // withContext(context, block) with the caller's continuation.
    public static Object p0(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Slider(value, onValueChange, modifier, enabled, onValueChangeFinished): a "slider" node showing the value in percent. */
    public static void B(boolean enabled, Producer colors, float value, Callback1 onValueChange, Producer onFinished, mb4 modifier, Composer composer, int changed) {
        UiKit.node(composer, "slider", Math.round(value * 100) + "%" + (enabled ? "" : " (off)"), (modifier == null ? Modifier.b : (Modifier) modifier).with("valueChange", onValueChange), null);
    }

    /**
     * A row of eleven arguments (ComposableLambdaAdapter kind 0 restarts it): its text, whose click runs the first
     * action; what the other actions and flags do no caller tells, so the row shows no more.
     */
    public static void u(String text, boolean first, Producer firstAction, Producer secondAction, Producer thirdAction, boolean second,
            Producer fourthAction, boolean third, boolean fourth, Composer composer, int changed, int defaults) {
        UiKit.button(composer, text, firstAction, null, null);
    }
}
