// Stand-in: kotlinx.coroutines' Dispatchers under the project's renamed names (AppDispatchers,
// IoDispatcher, BackgroundDispatcher); each hands on to kotlinx's dispatcher of that role.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main
}

object IoDispatcher {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO
}

object BackgroundDispatcher {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}
