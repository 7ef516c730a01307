/*
 * Applies the loaded book entry's key to this service and skips when nothing loads.
 */
package unnamed

import com.obvivan.media.BookMediaService

suspend fun BookMediaService.applyCurrentMedia() {
    val entry = BookEntry.loader.load() as BookEntry?
    if (entry != null) {
        ServiceActions.applyKey(this, entry.key)
    }
}
