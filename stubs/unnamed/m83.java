// Renamed kotlinx.coroutines DelayKt: B is delay(millis) for a suspend lambda's continuation; E the delay of a context.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class m83 {
    private m83() {
    }

    @SuppressWarnings("unchecked")
    public static Object B(long millis, Continuation<?> continuation) {
        return DelayKt.delay(millis, (Continuation<? super kotlin.Unit>) continuation);
    }

    /** The timer of a timeout in this context (the context's Delay). */
    public static TimeoutTimer E(kotlin.coroutines.CoroutineContext context) {
        return TimeoutTimer.INSTANCE;
    }

    /** An option row: the option's label; a click hands the option to onSelect. */
    public static void e(ow7 option, Callback1 onSelect, Composer composer, int changed) {
        UiKit.button(composer, String.valueOf(option.label), (Producer) () -> onSelect.invoke(option), null, null);
    }
}
