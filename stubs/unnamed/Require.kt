// Stand-in: kotlinx.coroutines' CoroutineScope(SupervisorJob() + Dispatchers.IO) under a renamed name.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object Require {
    /** A new scope on the IO dispatcher whose children fail alone. */
    @JvmStatic
    fun create(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
