package unnamed

import com.sun.net.httpserver.HttpServer
import io.ktor.client.request.prepareGet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpdsDownloadTest {
    @Test
    fun downloadsABookThroughAPartFileWithProgress() = runBlocking {
        val books = File(RuntimeEnvironment.getApplication().filesDir, "Books")
        JsonStore.booksDir = BookFile2.open(books)
        val body = ByteArray(300 * 1024) { (it % 251).toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/books/1") { ex ->
            ex.responseHeaders.add("Content-Type", "application/octet-stream")
            ex.responseHeaders.add("Content-Disposition", "attachment; filename=\"first.epub\"")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/books/1"
        val link = BookInfo4(url, "http://opds-spec.org/acquisition", null, null)
        val entry = Loader("urn:1", "First: Book?", items = listOf(link))
        val result = HttpClients.create().prepareGet(url).execute { FileDownloader(entry, link).invoke(it) }
        server.stop(0)
        val file = File(books, "OPDS/First Book.epub")
        assertEquals(file.path, result.path)
        assertEquals(body.size.toLong(), file.length())
        assertFalse(File(books, "OPDS/First Book.epub.part").exists())
        assertEquals(DownloadProgress(262144L, body.size.toLong()), CacheLoader.stateFlow.value[url])
        assertEquals(listOf(file.path), CacheLoader.imported)
    }
}
