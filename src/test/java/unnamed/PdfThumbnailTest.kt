package unnamed

import android.app.Application
import android.graphics.Color
import android.os.ParcelFileDescriptor
import io.legere.pdfiumandroid.suspend.PdfiumCoreKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfThumbnailTest {
    @Test
    fun firstPageRendersAt600WideKeepingItsAspect() = runBlocking {
        val file = File.createTempFile("two", ".pdf")
        PDDocument().use { pdf ->
            repeat(2) { pdf.addPage(PDPage(PDRectangle.LETTER)) }
            PDPageContentStream(pdf, pdf.getPage(0)).use { it.addRect(0f, 692f, 100f, 100f); it.fill() }
            pdf.save(file)
        }
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val doc = PdfiumCoreKt(Dispatchers.IO).newDocument(fd)
        assertEquals(2, doc.getPageCount())
        val bitmap = ThumbnailLoader(doc).renderFirstPage()!!
        assertEquals(600, bitmap.width)
        assertEquals(776, bitmap.height)
        assertEquals(Color.BLACK, bitmap.getPixel(20, 20))
        assertEquals(Color.WHITE, bitmap.getPixel(300, 500))
    }
}
