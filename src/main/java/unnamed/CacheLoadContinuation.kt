/*
 * Loads a cloud account's book entries into shared state holders, and applies tag keys to books.
 * cacheLoad clears the state when there is no account. It can serve cached entries: when the
 * refresh count is unchanged and sync is disabled, or when a refresh count of zero finds a fresh
 * cache entry. Otherwise it shows any cached list and then runs a remote sync with the current
 * credential. cacheLoadKeys writes tags to the named books, updates each collected book in a
 * transaction, and then reloads the list.
 */
package unnamed

import java.util.concurrent.CancellationException
import org.koin.core.context.GlobalContext
import unnamed.BookTagQueries.Companion.bookQueries

suspend fun cacheLoad(
    config: AuthAccount?,
    counters: IntArray,
    repo: BookRepository2,
    listState: bg4<List<Book>?>,
    loadingState: bg4<Any?>,
    resultState: bg4<Boolean?>,
    stateFlow: bg4<String?>,
    collector: IndexHolder,
    flagState: bg4<Boolean>
) {
    if (config == null) {
        listState.value = null
        loadingState.value = emptyList<Any>()
        resultState.value = null
        return
    }

    stateFlow.value = null
    val key = config.id
    CloudShelfRepository.removeAccount(key)

    val cached = CloudShelfRepository.getCachedEntries(key)
    // Serves the cache without network access only if sync is disabled, the refresh count equals
    // the value stored in counters[0] by the previous call, and cached entries exist.
    if (!CloudSyncManager.isSyncEnabled() && collector.refreshCount() == counters[0] && cached != null) {
        loadingState.value = cached
        listState.value = CloudShelfRepository.buildEntries(repo, cached)
        resultState.value = true
        return
    }

    // Stores the current refresh count so that the next call can tell whether a refresh happened
    // in between.
    counters[0] = collector.refreshCount()

    // The freshness check runs only when no refresh has been counted.
    if (collector.refreshCount() == 0) {
        val mutex = CloudShelfRepository.lock
        // The lock covers the reads of cachedEntries and syncJobKey, and finally releases it even
        // if a cast throws.
        mutex.acquire()
        // Cached entries count as fresh for five minutes and only for the current sync version
        val fresh = try {
            CloudShelfRepository.cachedEntries[key]?.let { entry ->
                val timestamp = (entry.timestamp as Number).toLong()
                (entry.version as Number).toInt() == (CloudShelfRepository.syncJobKey.value as Number).toInt() &&
                        a53.f().a() - timestamp < 300000L
            } ?: false
        } finally {
            mutex.release()
        }
        if (fresh) {
            val result = CloudShelfRepository.getCachedEntries(key) ?: emptyList()
            loadingState.value = result
            listState.value = CloudShelfRepository.buildEntries(repo, result)
            resultState.value = true
            return
        }
    }

    // Shows cached entries while the sync runs, but only if no list is set yet and the cache is
    // non-empty.
    if (listState.value == null && cached != null && cached.isNotEmpty()) {
        loadingState.value = cached
        listState.value = CloudShelfRepository.buildEntries(repo, cached)
    }

    // When the flag is false, an unavailability message is set and no sync starts.
    if (!flagState.value) {
        stateFlow.value = Strings.text(StringKeys.cloudUnavailable)
        return
    }

    val credential = GlobalContext.get().get<CredentialProvider>().getCredential()
    // resultState becomes true only if a credential is found, and a null credential ends the load.
    resultState.value = credential != null
    if (credential == null) {
        return
    }
    try {
        val sync = CloudShelfRepository.startSync(repo, config.id, DriveService(credential))
        val entries = sync.awaitResult()
        loadingState.value = entries
        listState.value = CloudShelfRepository.buildEntries(repo, entries)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Falls back to toString when the exception has no message.
        val message = e.message ?: e.toString()
        stateFlow.value = message
    }
}

/**
 * With a null key, scanBooks gets the names and keys and each collected book's update returns
 * exactly keys. Otherwise the keys are joined (["a","b"] gives "a, b") and stored for each title,
 * and keys are appended to each collected book's existing value. Both paths end by reloading the
 * list.
 */
suspend fun cacheLoadKeys(
    key: String?,
    keys: List<String>,
    names: Set<String>,
    collected: ArrayList<String>,
    repo: BookRepository2,
    listState: bg4<List<Book>?>,
    loadingState: bg4<Boolean?>
) {
    if (key == null) {
        repo.scanBooks(names, keys)
        for (book in collected) {
            repo.bookQueries.runInTransaction(book) { keys }
        }
    } else {
        val tags = keys.joinToString(", ")
        for (title in names) {
            repo.updateTagsForBooks(title, tags)
        }
        for (book in collected) {
            repo.bookQueries.runInTransaction(book) { it + keys }
        }
    }

    LoadHelpers.loadList(repo, listState, loadingState)
}
