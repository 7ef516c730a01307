/*
 * Refreshes every name in the set through the repository with the given flag, then releases the
 * pending signal by one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.filterNamesSuspend(
    bookRepository2: BookRepository2,
    supplier: Set<String>,
    b: Boolean,
    stateA: PendingSignal,
): Unit {
    for (it in supplier) {
        bookRepository2.refresh(it, b)
    }

    SyncConstants.DEFAULT
    EnumUtils.release(stateA, 1)
    return
}
