/*
 * Checks that FileDownloadTask writes a whole HTTP response body to a file and reports progress
 * that ends at exactly 1. A JDK HttpServer on a local ephemeral port serves a 300,000-byte body,
 * and the ktor client hands the response to the task.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.net.InetSocketAddress

class UpdateDownloadTest {
    @Test(timeout = 30_000)
    fun aReleaseDownloadIsWrittenWholeWithItsProgress() {
        // The values cycle through 0..250, so a chunk written in the wrong place differs from the
        // expected bytes.
        val apk = ByteArray(300_000) { (it % 251).toByte() }
        // Port 0 lets the system pick a free port, which the request reads back from
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use { it.write(apk) }
        }
        server.start()
        val part = File.createTempFile("update", ".part")
        val shares = mutableListOf<Float>()
        try {
            runBlocking {
                HttpClient().use { client ->
                    client.prepareGet("http://127.0.0.1:${server.address.port}/apk")
                        .execute { FileDownloadTask(part) { shares += it }(it) }
                }
            }
        } finally {
            // Stopped with no delay, even when the download throws.
            server.stop(0)
        }
        assertArrayEquals(apk, part.readBytes())
        assertEquals(1f, shares.last())
    }
}
