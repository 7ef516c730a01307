// Stand-in: pdfium-android's PdfPageKt over one page of a PDFBox document: size in points,
// rendering into an android Bitmap (PDFBox draws into a java.awt image, whose pixels are copied),
// page-to-device mapping and links.
package io.legere.pdfiumandroid.suspend

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination
import java.awt.geom.AffineTransform
import java.awt.image.BufferedImage

class PdfPageKt(private val doc: PdfDocumentKt, val index: Int) {
    private val page = doc.document.getPage(index)
    private val width = page.cropBox.width
    private val height = page.cropBox.height

    /** One link of the page: its area in page points and its target page or URI. */
    class Link(val bounds: RectF, val destPageIdx: Int?, val uri: String?)

    suspend fun getPageWidthPoint(): Int = width.toInt()

    suspend fun getPageHeightPoint(): Int = height.toInt()

    suspend fun openTextPage(): PdfTextPageKt = PdfTextPageKt(doc.document, index, height)

    /** Draws the page scaled to sizeX x sizeY at (startX, startY) of the bitmap. */
    suspend fun renderPageBitmap(
        bitmap: Bitmap, startX: Int, startY: Int, sizeX: Int, sizeY: Int,
        renderAnnot: Boolean, textMask: Boolean, clipX: Int, clipY: Int,
    ) {
        val transform = AffineTransform()
        transform.translate(startX.toDouble(), startY.toDouble())
        transform.scale(sizeX / width.toDouble(), sizeY / height.toDouble())
        draw(bitmap, transform)
    }

    /** Draws the page through [matrix] (page points to bitmap pixels), clipped to [clip]. */
    suspend fun renderPageBitmap(
        bitmap: Bitmap, matrix: Matrix, clip: RectF,
        renderAnnot: Boolean, textMask: Boolean, clipX: Int, clipY: Int,
    ) {
        val v = FloatArray(9)
        matrix.getValues(v)
        val transform = AffineTransform(v[Matrix.MSCALE_X].toDouble(), v[Matrix.MSKEW_Y].toDouble(),
            v[Matrix.MSKEW_X].toDouble(), v[Matrix.MSCALE_Y].toDouble(),
            v[Matrix.MTRANS_X].toDouble(), v[Matrix.MTRANS_Y].toDouble())
        draw(bitmap, transform, clip)
    }

    private fun draw(bitmap: Bitmap, transform: AffineTransform, clip: RectF? = null) {
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        try {
            if (clip != null) g.setClip(clip.left.toInt(), clip.top.toInt(), clip.width().toInt(), clip.height().toInt())
            // pdfium paints the page white before its content.
            g.color = java.awt.Color.WHITE
            g.fillRect(0, 0, image.width, image.height)
            g.background = java.awt.Color.WHITE
            g.transform(transform)
            doc.renderer.renderPageToGraphics(index, g, 1f)
        } finally {
            g.dispose()
        }
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    /** Maps a point in page points (origin bottom left) to the device area given. */
    fun mapPageCoordsToDevice(
        startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, pageX: Double, pageY: Double,
    ): Point = Point(
        (startX + pageX * sizeX / width).toInt(),
        (startY + (height - pageY) * sizeY / height).toInt(),
    )

    /** Maps a device point of the area given back to page points (origin bottom left). */
    fun mapDeviceCoordsToPage(
        startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, deviceX: Int, deviceY: Int,
    ): android.graphics.PointF = android.graphics.PointF(
        (deviceX - startX) * width / sizeX,
        height - (deviceY - startY) * height / sizeY,
    )

    fun mapRectToDevice(startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, coords: RectF): Rect {
        val a = mapPageCoordsToDevice(startX, startY, sizeX, sizeY, rotate, coords.left.toDouble(), coords.top.toDouble())
        val b = mapPageCoordsToDevice(startX, startY, sizeX, sizeY, rotate, coords.right.toDouble(), coords.bottom.toDouble())
        return Rect(minOf(a.x, b.x), minOf(a.y, b.y), maxOf(a.x, b.x), maxOf(a.y, b.y))
    }

    suspend fun getPageLinks(): List<Link> = page.annotations.filterIsInstance<PDAnnotationLink>().map { link ->
        val r = link.rectangle
        val bounds = RectF(r.lowerLeftX, r.upperRightY, r.upperRightX, r.lowerLeftY)
        val dest = (link.destination ?: (link.action as? PDActionGoTo)?.destination) as? PDPageDestination
        val target = dest?.let { it.page?.let { p -> doc.document.pages.indexOf(p) } ?: it.pageNumber }
        Link(bounds, target, (link.action as? PDActionURI)?.uri)
    }

    fun close() {}
}
