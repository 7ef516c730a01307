/*
 * Converts each note into a book item sharing one timestamp, looks it up by uid, and inserts only
 * new ones, returning how many inserts completed without throwing.
 */
package unnamed

import android.content.Context

suspend fun countTasksWithOffset(
    notes: List<Note>,
    context: Context,
): Int {
    if (notes.isEmpty()) return 0

    val repository = AppBootstrap.getInstance(context).database.pdfAnnotationDao()
    val now = MonotonicClock.nextTimestamp()
    var successCount = 0

    for (note in notes) {
        // Notes that yield no book item are skipped and not counted.
        val task = with(PrefsSerializer) { note.toBookItem(note.path, now) } ?: continue
        val title = task.uid
        val existing = DatabaseCalls.performSuspending(repository.db, true, false) { connection ->
            connection.findByTitle(title)
        } as BookItem?
        // Entries that already exist are updated in place and not counted.
        if (existing != null) {
            PrefsSerializer.restoreCfiLocation(repository, existing, note, now)
            continue
        }
        // A failed insert is caught here, so one bad note does not stop the rest of the loop.
        val result = runCatching {
            (DatabaseCalls.performSuspending(repository.db, false, true) {
                repository.insert(task)
            } as Number).toLong()
        }
        if (result.isSuccess) successCount++
    }

    return successCount
}
