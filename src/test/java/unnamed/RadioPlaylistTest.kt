/*
 * Checks that an M3U playlist served over HTTP becomes a named playlist of grouped stations and is
 * saved to a file. A local server serves the playlist on a free port, and RadioSources.addPlaylist
 * fetches and parses it. The test then reads the results from RadioSources.playlistCache and
 * playlistFileFor.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class RadioPlaylistTest {
    @After
    fun stop() {
        // Both are shut down after each test, since Koin's context is global and would still be
        // running when the next test starts.
        BookRepository2.shutdown()
        stopKoin()
    }

    @Test
    fun m3uFromALocalServerParsesIntoStations() {
        // Port 0 makes the system choose a free port, which is read back when the URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The comma inside the quoted tvg-name does not end the title, the Homepage line goes with
        // the station after it, and the repeated URL at the end adds no third station.
        val m3u = """
            #EXTM3U
            #PLAYLIST:Local radio
            # Homepage: http://127.0.0.1/one
            #EXTINF:-1 tvg-name="One, the first" group-title="News",Station One
            http://127.0.0.1:9/one
            #EXTINF:-1 group-title="Music",Station Two
            http://127.0.0.1:9/two
            http://127.0.0.1:9/one
        """.trimIndent().toByteArray()
        // The length sent must match the byte count, because a positive length fixes how long the
        // body is.
        server.createContext("/list.m3u") { it.sendResponseHeaders(200, m3u.size.toLong()); it.responseBody.use { out -> out.write(m3u) } }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/list.m3u"
            // The empty name passed here is replaced by the playlist's #PLAYLIST name.
            val playlist = runBlocking { RadioSources.addPlaylist("", url) }!!
            assertEquals("Local radio", playlist.name)
            // each station under its group-title
            val groups = RadioSources.playlistCache[url]!!
            assertEquals(listOf("News", "Music"), groups.map { it.group })
            assertEquals(
                listOf(
                    SystemIdItem("Station One", "http://127.0.0.1:9/one", "http://127.0.0.1/one"),
                    SystemIdItem("Station Two", "http://127.0.0.1:9/two", ""),
                ),
                groups.flatMap { it.items },
            )
            assertTrue(RadioSources.playlistFileFor(url).toFile().readText().contains("Station Two"))
        } finally {
            // Stopping in finally closes the server even when an assertion fails.
            server.stop(0)
        }
    }
}
