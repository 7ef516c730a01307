/*
 * Runs DriveService against a local HttpServer that imitates the Drive endpoints it calls: a
 * two-page listing, a resumable upload in chunks, a media download and a trash PATCH. The fake
 * server keeps uploaded bytes in stored and PATCH bodies in patches. Because of that, the download
 * reads back the upload, and the calls must run in the test's order. Prefs points the service's
 * API URL at the server before the service is made.
 */
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DriveServiceTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val stored = ByteArrayOutputStream()
    private val patches = ArrayList<String>()

    private fun reply(ex: HttpExchange, code: Int, body: ByteArray, location: String? = null) {
        location?.let { ex.responseHeaders.add("Location", it) }
        // A length of -1 sends no body, while 0 would mean a chunked body of unknown length.
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun drive(ex: HttpExchange) {
        val uri = ex.requestURI.toString()
        val body = ex.requestBody.readBytes()
        when {
            // Starting an upload returns the session URL in Location; the client then PUTs its
            // chunks there.
            ex.requestMethod == "POST" && uri.startsWith("/upload/") ->
                reply(ex, 200, ByteArray(0), "http://127.0.0.1:${server.address.port}/session")
            ex.requestMethod == "PUT" -> {
                stored.write(body)
                val range = ex.requestHeaders.getFirst("Content-Range")
                // Content-Range reads bytes first-last/total, and the upload is done when last + 1
                // equals total. For 1,500,000 bytes, the range 0-1048575 gives 1048576, short of
                // the total, so 308 asks for more. The range 1048576-1499999 gives 1500000, so 200
                // returns the id.
                val done = range.substringAfter('-').substringBefore('/').toLong() + 1 == range.substringAfter('/').toLong()
                if (done) reply(ex, 200, """{"id":"up1"}""".toByteArray()) else reply(ex, 308, ByteArray(0))
            }
            ex.requestMethod == "PATCH" -> { patches.add(String(body)); reply(ex, 200, ByteArray(0)) }
            uri.contains("alt=media") -> reply(ex, 200, stored.toByteArray())
            uri.contains("fields=size") -> reply(ex, 200, """{"size":"${stored.size()}"}""".toByteArray())
            uri.contains("pageToken=p2") -> reply(ex, 200, """{"files":[{"id":"b","name":"b.pdf"}]}""".toByteArray())
            else -> reply(ex, 200, """{"files":[{"id":"a","name":"a.epub","size":"3","modifiedTime":"2024-01-01T00:00:00Z"}],"nextPageToken":"p2"}""".toByteArray())
        }
    }

    @After
    fun stop() {
        server.stop(0)
        BookRepository2.shutdown()
        stopKoin()
    }

    @Test
    fun listsUploadsDownloadsAndTrashesOnALocalServer() = runBlocking {
        server.createContext("/") { drive(it) }
        server.start()
        Prefs.sp.edit().putString("driveApiUrl", "http://127.0.0.1:${server.address.port}").commit()
        val drive = DriveService("token")

        // The first page's nextPageToken makes the service fetch page two; that page's file has no
        // size or time, and both read as 0.
        assertEquals(listOf(RemoteFile("a", "a.epub", 3, 1704067200000), RemoteFile("b", "b.pdf", 0, 0)), drive.listFiles("root"))

        val book = File.createTempFile("book", ".epub")
        book.writeBytes(ByteArray(1_500_000) { it.toByte() })
        val progress = ArrayList<Any?>()
        val id = drive.uploadFile(BookFile2.open(book), "book.epub", "application/epub+zip", "f1", null) { progress.add(it) }
        assertEquals("up1", id)
        // Progress is reported after each chunk as the fraction sent: 1048576 / 1500000, about
        // 0.70, then 1.
        assertEquals(listOf(1048576f / 1_500_000, 1f), progress)

        val copy = File.createTempFile("copy", ".epub")
        drive.downloadFile(id, BookFile2.open(copy)) {}
        assertArrayEquals(book.readBytes(), copy.readBytes())

        drive.trashFile(id)
        assertEquals(listOf("""{"trashed":true}"""), patches)
    }
}
