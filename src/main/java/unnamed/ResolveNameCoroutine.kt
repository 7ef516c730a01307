/*
 * Picks the local name whose disk-cached version matches the version of the same entry in the
 * signed-in account's cloud shelf. It takes the entry's first element and the account id,
 * refreshes the shelf, and finds the cloud entry with that name. Whenever a value is missing, or
 * the versions already agree, it returns the requested name unchanged.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.resolveNameCoroutine(
    bookRepository2: BookRepository2,
    variable: String,
): String {

    // Any failure other than cancellation falls back to the requested name
    return runCatching {
        val pair = bookRepository2.fetchEntry(variable) as Pair2<*, *>
        val first = pair.first as String? ?: return@runCatching variable

        val b = (CloudSyncManager.state.value as SyncState).account ?: return@runCatching variable

        val e: String = b.id ?: return@runCatching variable

        CloudShelfRepository.refresh(e)
        val fileProviderList = CloudShelfRepository.entries(e)
        if (fileProviderList != null) {
            val matched = fileProviderList.firstOrNull { it.name == first }
            val version = matched?.version?.takeIf { it > 0L }
            // For example, with cloud version 7 and the requested name cached at 5, the first item
            // passing EditionFilter that is cached at 7 is returned. If no such item exists, the
            // requested name is returned.
            if (version != null && DiskCache.versionOf(variable) != version) {
                val iterable = bookRepository2.listAll()
                var b2: String? = null
                for (item in iterable.asSequence().filter(EditionFilter(first, variable))) {
                    val name = item.name
                    if (DiskCache.contains(name) && DiskCache.versionOf(name) == version) {
                        b2 = name
                        break
                    }
                }
                return@runCatching b2 ?: variable
            }
        }
        variable
    }.getOrElse { if (it is CancellationException) throw it; variable }
}
