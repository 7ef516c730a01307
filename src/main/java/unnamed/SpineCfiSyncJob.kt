/*
 * Copies the reader's spine and stores each item's EPUB CFI against its id through the PDF
 * annotation DAO, stamping every saved row with one shared timestamp.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SpineCfiSyncJob(
    private val spine: Spine,
    private val controller: ReaderController,
) {
    suspend fun run(flowCollector: CoroutineScope) {
        val item2 = try {
            // If the copy fails, nothing is saved.
            Spine(Spine.copyOf(spine, 0))
        } catch (e: Throwable) {
            return
        }
        val comicGenerator = MonotonicClock.nextTimestamp()
        var i = 0
        val comicGenerator2 = item2.items.size
        while (i < comicGenerator2) {
            val jsonObjectMap2 = item2.optObject(i)
            if (jsonObjectMap2 == null) {
                i++
                continue
            }
            val str = jsonObjectMap2.optString("cfi", "")
            // Items without a cfi get the empty default and are skipped, like any value not
            // starting with epubcfi(.
            if (!str.startsWith("epubcfi(")) {
                i++
                continue
            }
            try {
                // A failed save skips just this item.
                controller.repository.database.pdfAnnotationDao().saveCfi(JsonObjectMap.getLong(jsonObjectMap2, "id"), str, comicGenerator)
            } catch (e: Throwable) {
            }
            i++
        }
    }
}
