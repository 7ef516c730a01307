// Stand-in: kotlinx.coroutines' CoroutineScope(SupervisorJob() + Dispatchers.IO) under a renamed name,
// and an argument check (Guava's checkArgument) under the same name, as FlagsProvider.parse calls it.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object Require {
    /** A new scope on the IO dispatcher whose children fail alone. */
    @JvmStatic
    fun create(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    @JvmStatic
    fun argument(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
