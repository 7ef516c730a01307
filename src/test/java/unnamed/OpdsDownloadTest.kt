package unnamed

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class OpdsDownloadTest {
    @After
    fun stop() {
        BookRepository2.shutdown()
        stopKoin()
    }

    /** The catalog's download (CacheLoader.startLoad) saves the entry under its title through a .part file and adds it to the library. */
    @Test
    fun downloadsAnEntryIntoTheLibrary() = runBlocking {
        val books = File(RuntimeEnvironment.getApplication().filesDir, "Books")
        JsonStore.booksDir = BookFile2.open(books)
        val body = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                fun put(name: String, data: ByteArray) { zip.putNextEntry(ZipEntry(name)); zip.write(data); zip.closeEntry() }
                put("mimetype", "application/epub+zip".toByteArray())
                put("META-INF/container.xml", ("<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">" +
                    "<rootfiles><rootfile full-path=\"book.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>").toByteArray())
                put("book.opf", ("<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">" +
                    "<dc:title>First Book</dc:title><dc:creator>Ann Author</dc:creator></metadata><manifest/><spine/></package>").toByteArray())
                put("cover.bin", kotlin.random.Random(1).nextBytes(300 * 1024))
            }
        }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/books/1") { ex ->
            ex.responseHeaders.add("Content-Disposition", "attachment; filename=\"first.epub\"")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/books/1"
        val link = BookInfo4(url, "http://opds-spec.org/acquisition", null, null)
        val done = CacheLoader.fallbackFlow.value
        CacheLoader.startLoad(Loader("urn:1", "First: Book?", items = listOf(link)), link, object : Callback1 { override fun invoke(arg: Any?): Any? = Unit })
        withTimeout(20_000) { CacheLoader.fallbackFlow.first { it > done } }
        server.stop(0)
        val file = File(books, "OPDS/First Book.epub")
        assertEquals(body.size.toLong(), file.length())
        assertFalse(File(file.path + ".part").exists())
        val book = BookRepository2.getInstance().getBook(file.path)!!
        assertEquals("First Book" to "Ann Author", book.title to book.author)
    }
}
