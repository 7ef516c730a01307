/*
 * Checks that the Discover list of popular books comes from the OPDS feed saved in DiscoverPrefs,
 * comes back again once that server is stopped, and falls back to a bundled list when no feed is
 * saved. One local server serves the feed. The list is read both from the library's UI text and
 * from GutenbergCatalogRepository.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DiscoverShelfTest {
    @After
    fun stop() {
        StartJobsTest.end()
        BookRepository2.shutdown()
        GlobalContext.stopKoin()
    }

    private fun book(n: Int) =
        """<entry><id>urn:book:$n</id><title>Book $n</title><link rel="http://opds-spec.org/acquisition" type="application/epub+zip" href="/b/$n.epub"/></entry>"""

    @Test
    fun showsPopularBooksFromTheServerThenFromCacheAndElseTheBundledList() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The feed opens with a navigation entry, then Books 1 to 12, then Book 1 again, so the
        // list must skip both navigation entries and duplicates.
        server.createContext("/popular") { ex ->
            val body = ("""<feed xmlns="http://www.w3.org/2005/Atom"><title>Popular</title>""" +
                """<entry><id>nav</id><title>More</title><link rel="subsection" type="application/atom+xml" href="/more"/></entry>""" +
                (1..12).joinToString("") { book(it) } + book(1) + "</feed>").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        DiscoverPrefs.saveDiscoverConfig(DiscoverConfig("gutenberg", "http://127.0.0.1:${server.address.port}/popular", "Popular here"))
        // Thirteen book entries give twelve distinct titles, and the list keeps the first ten in
        // feed order.
        val expected = (1..10).map { "Book $it" }
        val main = UiJobsTest.start() // the library's OPDS shelf lists them; a book's click opens the catalogs
        repeat(100) { if (!UiTree.text(main).contains("Book 10")) { Thread.sleep(50); UiJobsTest.idle() } }
        assertEquals(expected, Regex("Book \\d+").findAll(UiTree.text(main)).map { it.value }.toList())
        assertTrue(UiJobsTest.click(main, "Book 3").contains("Opds catalogs"))
        assertEquals(expected, GutenbergCatalogRepository.fetchBooksOrEmpty().map { it.title })
        server.stop(0)
        // The server is already stopped here, so this list must come without a network fetch.
        assertEquals(expected, GutenbergCatalogRepository.loadPopularBooks().map { it.title })

        DiscoverPrefs.saveDiscoverConfig(null)
        // With no saved feed, the bundled list is read: nine books, the first with a cover file in
        // the app's assets.
        val bundled = GutenbergCatalogRepository.loadPopularBooks()
        assertEquals(9, bundled.size)
        assertEquals("Pride and Prejudice", bundled[0].title)
        assertEquals("file:///android_asset/composeResources/com.obvivan.shared.resources/files/discover/pg1342.jpg", bundled[0].coverUrl)
    }
}
