// Stand-in: kotlinx.coroutines' withTimeout and kotlin's listOf(element) under their renamed
// names; hands on to the served kotlinx-coroutines.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Runs the suspend block, cancelling it with TimeoutCancellationException after timeMillis. */
    public static Object withTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(timeMillis, block, continuation);
    }

    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }
}
