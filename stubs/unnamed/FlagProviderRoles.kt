// Stand-in: library roles that FlagProvider plays, under the app's renamed names: gRPC's
// SharedResourceHolder.Resource (SharedResource) and its daemon thread factory (ThreadFactories, over
// Guava's ThreadFactoryBuilder), and a predicate over a pair of sized requests (SizePredicate,
// RequestPair, Limited) and a file-descriptor check (FileSlotChecker).
package unnamed

import com.google.common.util.concurrent.ThreadFactoryBuilder
import java.util.concurrent.ThreadFactory

interface SharedResource {
    fun createExecutor(): Any

    fun shutdownExecutor(executor: Any)
}

object ThreadFactories {
    /** Daemon threads named by the format, "%d" taking a running count. */
    @JvmStatic
    fun forNameFormat(nameFormat: String): ThreadFactory =
        ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build()
}

interface FileSlotChecker {
    fun hasFreeFileSlots(): Boolean
}

interface Limited {
    val limit: Int
}

class RequestPair(@JvmField val first: Any?, @JvmField val second: Any?)

interface SizePredicate {
    fun bothExceedLimit(pair: RequestPair): Boolean
}
