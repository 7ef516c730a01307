package unnamed;

/** Stand-in: Kotlin's coroutine intrinsics under their renamed name (the COROUTINE_SUSPENDED marker). */
public final class CoroutineState {
    private CoroutineState() {
    }

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
