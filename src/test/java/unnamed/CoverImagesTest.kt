package unnamed

import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CoverImagesTest {
    @After
    fun stop() = stopKoin()

    /** A book's cover image (CoverImageFetcher): a PDF's first page drawn into the cover cache, else a placeholder of the book's own. */
    @Test
    fun coverFromTheBookElseAPlaceholder() = runBlocking {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val pdf = File(dir, "a.pdf").also { file -> PDDocument().use { it.addPage(PDPage()); it.save(file) } }
        val cover = CoverImageFetcher(CoverRequest(pdf.path)).fetch() as SourceFetchResult
        assertEquals(DataSourceKind.DISK, cover.dataSourceKind)
        assertEquals(Checks2.coverFile(Storage.context, pdf.path), cover.location.file.path.toFile())
        assertTrue(cover.location.file.path.toFile().length() > 0)
        val txt = File(dir, "b.txt").apply { writeText("plain") }
        assertTrue(CoverImageFetcher(CoverRequest(txt.path)).fetch() is ImageResult)
        assertTrue(CoverPlaceholders.placeholders.containsKey(txt.path))
    }
}
