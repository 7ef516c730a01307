// Renamed kotlinx.coroutines DelayKt: B is delay(millis) for a suspend lambda's continuation.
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
}
