package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The key that is active now (CoroutineTask2 kind 0 clears it when its run ends) and whether that
 * key is still held.
 */
object ActiveKeyStore {
    @JvmField
    val state = mutableStateOf<String?>(null)

    @JvmField
    val held = mutableStateOf(false)
}

/** Reads a state as a producer (for snapshot flows): kind 23 is whether the active key is held. */
class StateSelector(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        23 -> ActiveKeyStore.held.value
        else -> ActiveKeyStore.state.value
    }
}

/** Waits until key is the active key (the caller bounds the wait). */
class KeyTask(
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { androidx.compose.runtime.snapshotFlow { ActiveKeyStore.state.value }.first { it == key } })
            .startCoroutineUninterceptedOrReturn(continuation)
}
