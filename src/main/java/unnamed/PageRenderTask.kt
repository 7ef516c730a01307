package unnamed

import android.graphics.Bitmap
import java.io.IOException
import kotlinx.coroutines.sync.withLock

/**
 * A one-shot render of a single page at a requested size, optionally limited to [crop]. Runs entirely
 * under [DocumentTextProvider.requests].
 *
 * @property source the open document; supplies the request lock, the render call and the reusable [DocumentTextProvider.buffer]
 * @property pageNum the page to draw
 * @property targetWidth the requested output width
 * @property targetHeight the requested output height
 * @property crop the region of the page to draw
 */
private class PageRenderTask(
    private val source: DocumentTextProvider,
    private val pageNum: Int,
    private val targetWidth: Int,
    private val targetHeight: Int,
    private val crop: BoundsRect?,
) {
    /**
     * The whole render and the buffer hand-off run under the request lock, so no other request can
     * read or replace the buffer between the decode and the assignment below.
     */
    suspend fun run(): Bitmap = source.requests.withLock {
        // A null result from the render call becomes an IOException, so callers always get a
        // bitmap or a throw.
        val pfd = source.callWithReconnect(
            RenderPageRequest(pageNum, targetWidth, targetHeight, crop),
        ) ?: throw IOException("page $pageNum was not drawn")
        // Decode through the source's reusable buffer; the buffer handed back is kept for the next page.
        val (bitmap, scratch) = DjvuRenderer.decodePage(pfd, targetWidth, targetHeight, source.buffer)
        // Keep the buffer handed back so the next page decodes into it.
        source.buffer = scratch
        bitmap
    }
}
