/*
 * Runs the first callback on each name in the set, then the optional second callback on each name
 * in the list. When the flag is set, it attaches a new scope built from the default qualifier to
 * the ServiceRegistry held by Koin. Finally it syncs the repository with both state holders,
 * whether or not any callback failed.
 */
package unnamed

import org.koin.core.context.GlobalContext

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.forEachNameSuspend(
    aList: Set<String>,
    bList: List<String>,
    b: Boolean,
    supplier: suspend (String) -> Unit,
    supplier2: (suspend (String) -> Unit)?,
    bookRepository2: BookRepository2,
    stateA: StateHolder2,
    stateB: StateHolder2,
): Unit {

    // Failures of the per-name callbacks are ignored
    for (it in aList) {
        runCatching { supplier(it) }
    }

    for (it2 in bList) {
        if (supplier2 != null) {
            runCatching { supplier2(it2) }
        }
    }

    if (b) {
        // Throws IllegalStateException when Koin has not been started, before any scope is
        // created.
        val maybeKoinB = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")

        val scopeInstance = maybeKoinB.get<ServiceRegistry>() as ServiceRegistry
        val newScope = ScopeFactory.create(Definitions.defaultQualifier.value as ScopeKey)
        ServiceRegistry.attach(scopeInstance, newScope)
    }

    BookSync.syncState(bookRepository2, stateA, stateB)

    return
}
