// Stand-in: kotlinx.coroutines internals under the app's renamed names: a block run in its own
// coroutine scope (ScopedBlock, which Scopes.run runs) and the abort a block raises, owned by one block.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A suspending block (kind 9 runs the inner block). */
class ScopedBlock(
    private val inner: ScopedBlock?,
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) {
    suspend fun invoke(scope: CoroutineScope): Any? = inner?.invoke(scope)
}

/** An abort that the block with this hash raised. */
class AbortException(@JvmField val ownerHash: Int) : java.util.concurrent.CancellationException("aborted")
