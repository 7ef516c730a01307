/*
 * Renders a 600-pixel-wide ARGB bitmap of a PDF document's first page, keeping the page's aspect
 * ratio. invoke builds a loader over the given document and delegates to renderFirstPage, which
 * needs a non-null document; the secondary constructor makes a loader with none.
 */
package unnamed

import android.graphics.Bitmap
import com.obvivan.reader.PdfiumImages
import io.legere.pdfiumandroid.suspend.PdfDocumentKt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ThumbnailLoader(private val document: PdfDocumentKt?) : suspend (PdfDocumentKt) -> Bitmap? {

    /** The block that renders an open document's first page (FileReadJob's variant 0). */
    constructor(scope: CoroutineScope?, completion: Continuation<*>?) : this(null)

    override suspend fun invoke(document: PdfDocumentKt): Bitmap? = ThumbnailLoader(document).renderFirstPage()

    suspend fun renderFirstPage(): Bitmap? {
        // Returns null when openPage yields no page; the !! throws if this loader holds no
        // document.
        val page = document!!.openPage(0) ?: return null
        try {
            PdfiumImages.preparePage(page)
            val pageWidth = page.getPageWidthPoint().coerceAtLeast(1)
            val pageHeight = page.getPageHeightPoint().coerceAtLeast(1)
            val thumbnailWidth = 600
            // Height scales by the page's aspect ratio in Long arithmetic, e.g. a 612×792 point
            // page gives 600*792/612 = 776; results below 1 become 1.
            val thumbnailHeight = ((thumbnailWidth.toLong() * pageHeight) / pageWidth)
                .toInt()
                .takeIf { it >= 1 }
                ?: 1
            val bitmap = Bitmap.createBitmap(
                thumbnailWidth,
                thumbnailHeight,
                Bitmap.Config.ARGB_8888,
            )
            page.renderPageBitmap(
                bitmap,
                0,
                0,
                thumbnailWidth,
                thumbnailHeight,
                true,
                false,
                -1,
                -1,
            )
            return bitmap
        } finally {
            // Errors while closing the page are ignored
            try {
                page.close()
            } catch (_: Throwable) {
            }
        }
    }
}
