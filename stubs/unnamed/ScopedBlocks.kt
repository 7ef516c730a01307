// Stand-in: kotlinx.coroutines internals under the app's renamed names: a block run in its own
// coroutine scope (Scopes.run, ScopedBlock) and the abort a block raises, owned by one block.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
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

object Scopes {
    suspend fun run(block: ScopedBlock): Any? = coroutineScope { block.invoke(this) }
}

/** An abort that the block with this hash raised. */
class AbortException(@JvmField val ownerHash: Int) : java.util.concurrent.CancellationException("aborted")
