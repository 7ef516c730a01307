// Stand-in: kotlinx.coroutines' Dispatchers under the project's renamed names (AppDispatchers,
// IoDispatcher, BackgroundDispatcher); each hands on to kotlinx's dispatcher of that role; and its
// NonCancellable job (NonCancellableJob).
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main
}

/** kotlinx's NonCancellable: a job that is always active, for work that must finish despite cancellation. */
object NonCancellableJob {
    @JvmField val instance: kotlinx.coroutines.Job = kotlinx.coroutines.NonCancellable
}

object IoDispatcher {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO
}

object BackgroundDispatcher {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}
