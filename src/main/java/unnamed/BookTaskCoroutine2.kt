/*
 * Three suspend extensions: one runs a block under a priority mutex and records its owning job,
 * one steps the app through the chosen screenshot languages and saves a screenshot for each, and
 * one merges a book's state into stored records. The mutex helper clears its owner record and
 * unlocks even if the block throws. Screenshot capture restores the locale and resets progress in
 * a finally block, then reports how many screenshots were saved.
 */
package unnamed

import io.legere.pdfiumandroid.suspend.PdfDocumentKt
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.koin.core.context.GlobalContext

// Registers the calling job as owner, then runs the block while holding the guard's lock.
suspend fun <ArgT, ResultT> TrackedPriorityMutex.runExclusive(
    priority: MutationPriority,
    block: suspend (ArgT) -> ResultT,
    argument: ArgT
): ResultT = coroutineScope {
    // The non-null assertion relies on coroutineScope always supplying a Job in its context.
    val owner = TrackedMutation(priority, coroutineContext[Job]!!)
    startMutation(owner)
    mutex.lock()
    try {
        try {
            block(argument)
        } finally {
            // compareAndSet clears the owner only if it is still this call's record, so a record
            // set by a later mutation is kept.
            current.compareAndSet(owner, null)
        }
    } finally {
        mutex.unlock(null)
    }
}

suspend fun AppInterface.captureScreenshots(fileName: String) {
    val host = this as AppInterface
    val originalLanguage = host.appLocale
    var saved = 0
    try {
        delay(1200L)
        // Keeps the order of ItemHolder.items, limited to the languages chosen for screenshots.
        val languages = ItemHolder.items.filter { ScreenshotSettings.getScreenshotLangs().contains(it) }
        for (langCode in languages) {
            host.setAppLocale(langCode)
            ScreenshotSettings.progress.intValue = ScreenshotSettings.progress.intValue + 1
            delay(1200L)
            if (host.saveScreenshot(fileName + ".png", "Screenshots/" + langCode)) {
                saved++
            }
        }
    } finally {
        // Runs even on failure or cancellation, so the locale, progress and mode flag are always
        // reset.
        host.setAppLocale(originalLanguage)
        ScreenshotSettings.progress.intValue = 0
        ScreenshotSettings.screenshotsModeFlow.value = false
    }
    delay(1200L)
    val notifier = GlobalContext.get().get<MessageNotifier>()
    val message = formatString(AppStrings.screenshotsSaved, saved, "Download/Screenshots")
    notifier.show(message)
}

suspend fun BookRepository.syncState(book: BookRecord) {
    // Converting to a set drops ids returned by both queries, so no record is merged twice.
    val ids = (database.bookDao().findPathsByHash(book.key) +
        database.bookDao().findLinkedRecordIds(book.key)).toSet().toList()
    if (ids.isEmpty()) {
        // Without linked records the state is stored under a "book:" key
        val key = "book:" + book.key
        val entry = database.syncWaitingDao().findByKey(key)
        val stored = entry?.value?.let { parseBookRecord(it) }
        val merged = if (stored == null) book else mergeBookInfo(stored, book)
        val updatedAt =
            if (entry == null || entry.loadingTime == 0L || merged.fingerprint() == book.fingerprint()) 0L
            else entry.loadingTime
        database.syncWaitingDao().save(
            SyncWaiting(updatedAt, key, book.key, toJsonElement(bookToMap(merged)).toString())
        )
        return
    }
    for (id in ids) {
        val existing = database.bookDao().findByPath(id)
        val current = if (existing == null) BookRecord(book.key) else toBook(existing, book.key)
        val merged = mergeBookInfo(current, book)
        // An existing record that the merge leaves unchanged is not saved again.
        if (existing != null && merged.fingerprint() == current.fingerprint()) continue
        val updatedAt = if (merged.fingerprint() == book.fingerprint()) 0L else MonotonicClock.nextTimestamp()
        saveBook(id, merged, updatedAt)
    }
}
