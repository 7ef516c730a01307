/*
 * Builds a two-page Letter PDF with PDFBox to test PdfDocumentLoader and ThumbnailLoader. The
 * loader tests check the metadata read from the file's info fields, and that an empty or truncated
 * file gives null. The render test opens the same kind of file through Pdfium and checks the size
 * and pixels of the first-page bitmap. Each call to twoPagePdf writes a new temporary file, so no
 * test sees another's output.
 */
package unnamed

import android.app.Application
import android.graphics.Color
import android.os.ParcelFileDescriptor
import io.legere.pdfiumandroid.suspend.PdfiumCoreKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfFormatTest {
    private fun twoPagePdf(): File {
        val file = File.createTempFile("two", ".pdf")
        PDDocument().use { pdf ->
            repeat(2) { pdf.addPage(PDPage(PDRectangle.LETTER)) }
            // A Letter page is 612 by 792 points with its origin at the bottom left, so y 692 to
            // 792 makes a 100-point filled square in the page's top-left corner.
            PDPageContentStream(pdf, pdf.getPage(0)).use { it.addRect(0f, 692f, 100f, 100f); it.fill() }
            pdf.documentInformation.title = " Two Pages "
            pdf.documentInformation.author = "A. Writer"
            pdf.documentInformation.cosObject.setString(COSName.CREATION_DATE, "D:20210305120000Z")
            pdf.save(file)
        }
        return file
    }

    @Test
    fun metadataOfThePdfReaderTheAppRegisters() {
        val meta = PdfDocumentLoader.load(BookFile2.open(twoPagePdf()))!!
        // The title is stored as " Two Pages ", so this checks that the loader trims the spaces.
        assertEquals("Two Pages", meta.title)
        assertEquals("A. Writer", meta.author)
        assertEquals(2, meta.pageCount)
        assertEquals(2021, meta.publishYear)
        assertEquals("2021-03-05", meta.creationDate)
    }

    @Test
    fun anEmptyOrCutShortPdfGivesNoMetadata() {
        val empty = File.createTempFile("empty", ".pdf")
        assertNull(PdfDocumentLoader.load(BookFile2.open(empty)))
        val cut = File.createTempFile("cut", ".pdf")
        // The first 300 bytes of a valid file are kept and the rest is dropped.
        cut.writeBytes(twoPagePdf().readBytes().copyOf(300))
        assertNull(PdfDocumentLoader.load(BookFile2.open(cut)))
    }

    @Test
    fun firstPageRendersAt600WideKeepingItsAspect() = runBlocking {
        val fd = ParcelFileDescriptor.open(twoPagePdf(), ParcelFileDescriptor.MODE_READ_ONLY)
        val doc = PdfiumCoreKt(Dispatchers.IO).newDocument(fd)
        assertEquals(2, doc.getPageCount())
        val bitmap = ThumbnailLoader(doc).renderFirstPage()!!
        assertEquals(600, bitmap.width)
        // Scaling 612 points to 600 pixels is a factor of about 0.980; 792 times that is about
        // 776.5, which gives 776. The square spans about 98 pixels from the top-left, so (20, 20)
        // lies inside it and (300, 500) lies outside.
        assertEquals(776, bitmap.height)
        assertEquals(Color.BLACK, bitmap.getPixel(20, 20))
        assertEquals(Color.WHITE, bitmap.getPixel(300, 500))
    }
}
