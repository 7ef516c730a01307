package unnamed

import android.os.ParcelFileDescriptor

/**
 * The render call of one page that PageRenderTask hands to DocumentTextProvider.callWithReconnect:
 * the renderer service draws the page into a pipe, which DjvuRenderer.decodePage reads.
 */
class RenderPageRequest(
    private val page: Int,
    private val width: Int,
    private val height: Int,
    private val crop: BoundsRect?,
) : (RemoteDocument, Long) -> ParcelFileDescriptor? {
    override fun invoke(document: RemoteDocument, handle: Long): ParcelFileDescriptor? =
        document.renderPage(handle, page, width, height, crop)
}
