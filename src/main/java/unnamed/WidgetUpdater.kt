package unnamed

import android.content.Context
import com.obvivan.widget.BookWidget
import com.obvivan.widget.ShelfWidget
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Two coroutine bodies sharing one shape, chosen by [op].
 *
 * Op 0 refreshes one of the app's home-screen widgets: the book widget when [target] is set,
 * otherwise the shelf widget. Any other op takes a hold on the reader/writer lock state held by
 * [subject] (a write hold when [target] is set, otherwise a read hold) and returns a [Releasable]
 * for it.
 *
 * @property subject the [Context] for op 0, otherwise the [CounterHolder] whose counter tracks the holds
 * @property target picks the book widget or the write hold when set
 * @property op 0 to refresh a widget, any other value to take a hold
 */
private class WidgetUpdater(
    private val subject: Any,
    private val target: Boolean,
    private val op: Byte,
) {
    suspend fun run(): Any? {
        return when (op) {
            0.toByte() -> {
                val ctx = subject as Context
                if (target) {
                    BookWidget.STATE_TYPE.loadWidget(ctx)
                } else {
                    ShelfWidget.VERSION.initShelf(ctx)
                }
                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val impl = (subject as CounterHolder).counter as kotlinx.coroutines.flow.MutableStateFlow<LockState>
                if (target) {
                    // Register as a waiting writer, then take the write hold once no one else holds the lock.
                    impl.update { it.copy(waitingWriters = it.waitingWriters + 1) }
                    try {
                    while (true) {
                        // first suspends until the state is free, but another coroutine may change
                        // it before the swap; a failed compareAndSet retries.
                        val free = impl.first { it.readers == 0 && !it.writing }
                        // Setting writing and dropping the waiting count in one swap leaves no
                        // state where the writer is counted twice or not at all.
                        if (impl.compareAndSet(free, free.copy(writing = true, waitingWriters = free.waitingWriters - 1))) {
                            break
                        }
                    }
                    } catch (e: CancellationException) {
                        // A writer cancelled while waiting is no longer counted as waiting.
                        impl.update { it.copy(waitingWriters = it.waitingWriters - 1) }
                        throw e
                    }
                } else {
                    // Take a read hold once no writer holds or waits for the lock.
                    while (true) {
                        val free = impl.first { !it.writing && it.waitingWriters == 0 }
                        // Same retry as the write path: a swap against a stale state fails and
                        // waits again.
                        if (impl.compareAndSet(free, free.copy(readers = free.readers + 1))) {
                            break
                        }
                    }
                }
                // The flag records which kind of hold to give back.
                Releasable(target)
            }
        }
    }
}
