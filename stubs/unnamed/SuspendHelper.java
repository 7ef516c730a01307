// Stand-in: Compose foundation's tap gesture loop (detectTapGestures' body for each gesture) under the app's renamed
// name. The UI stand-in's node tree sends no pointer events, so, as ChunkCoroutine.awaitDown, the wait for the first
// press lasts until the gesture's coroutine is cancelled.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class SuspendHelper {
    private SuspendHelper() {
    }

    public static Object scan(ChunkCoroutine pointer, CoroutineScope scope, ProgressWorker press, Callback1 onStart,
            Callback1 repository, ComposableContent onResult, Callback1 onError, Continuation<?> continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
