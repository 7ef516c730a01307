package unnamed

/** A signal that a batch of book updates releases when it is done (CoroutineFilterNamesSuspend); a waiter takes its permits. */
class PendingSignal {
    private val permits = java.util.concurrent.Semaphore(0)

    fun release(count: Int) = permits.release(count)
}

/** The value that the book updates' sync step reads before it releases its signal. */
object SyncConstants {
    @JvmField
    val DEFAULT = Unit
}
