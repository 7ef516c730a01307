// Stand-in: kotlinx.coroutines' flow buffering under one of the app's renamed names.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

object ResultFactory {
    /** flow.buffer(capacity); -1 (CONFLATED) keeps only the latest value. */
    @JvmStatic
    fun <T> buffered(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}
