package unnamed

import io.legere.pdfiumandroid.suspend.PdfDocumentKt
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.koin.core.context.GlobalContext

// Registers the calling job as owner, then runs the block while holding the guard's lock.
suspend fun <ArgT, ResultT> ReentrantUITaskGuard.runExclusive(
    priority: TaskPriority,
    block: suspend (ArgT) -> ResultT,
    argument: ArgT
): ResultT = coroutineScope {
    val owner = TaskOwner(priority, coroutineContext[Job]!!)
    claim(owner)
    job.lock()
    try {
        try {
            block(argument)
        } finally {
            // Clears the owner only if it is still this job, so a later claimant's registration is
            // left in place.
            tid.compareAndSet(owner, null)
        }
    } finally {
        job.unlock(null)
    }
}

suspend fun AppInterface.captureScreenshots(fileName: String) {
    val host = this as AppHost
    val originalLanguage = host.currentLanguage()
    var saved = 0
    try {
        delay(1200L)
        val languages = LanguageCodes.all.filter { ScreenshotSettings.selectedLanguages().contains(it) }
        for (langCode in languages) {
            host.applyLanguage(langCode)
            ScreenshotSettings.progress.intValue = ScreenshotSettings.progress.intValue + 1
            delay(1200L)
            if (host.saveScreenshot("Screenshots/" + langCode, fileName + ".png")) {
                saved++
            }
        }
    } finally {
        // Language and progress are restored even on cancellation or a failed save; the notice
        // below runs only on normal completion.
        host.applyLanguage(originalLanguage)
        ScreenshotSettings.progress.intValue = 0
        ScreenshotSettings.isRunning.value = false
    }
    delay(1200L)
    val notifier = GlobalContext.get().get<MessageNotifier>()
    val message = formatString(AppStrings.screenshotsSaved, saved, "Download/Screenshots")
    notifier.show(message)
}

suspend fun BookRepository.syncState(book: BookStateEntity) {
    // A record found by both lookups is handled once; toSet keeps first-seen order.
    val ids = (database.bookDao().findRecordIds(book.bookId) +
        database.bookDao().findLinkedRecordIds(book.bookId)).toSet().toList()
    if (ids.isEmpty()) {
        // Without linked records the state is stored under a "book:" key
        val key = "book:" + book.bookId
        val entry = database.entryDao().findByKey(key)
        val stored = entry?.payload?.let { parseBookState(it) }
        val merged = if (stored == null) book else mergeStates(stored, book)
        val updatedAt =
            if (entry == null || entry.updatedAt == 0L || merged.fingerprint() == book.fingerprint()) 0L
            else entry.updatedAt
        database.entryDao().save(
            StoredEntry(updatedAt, key, book.bookId, toJsonObject(toJsonMap(merged)).toString())
        )
        return
    }
    for (id in ids) {
        val existing = database.bookDao().findRecord(id)
        val current = if (existing == null) BookStateEntity(book.bookId) else resolveState(existing, book.bookId)
        val merged = mergeStates(current, book)
        // An existing record that the merge leaves unchanged is not rewritten; a missing record is
        // always written.
        if (existing != null && merged.fingerprint() == current.fingerprint()) continue
        val updatedAt = if (merged.fingerprint() == book.fingerprint()) 0L else nowMillis()
        saveState(id, merged, updatedAt)
    }
}
