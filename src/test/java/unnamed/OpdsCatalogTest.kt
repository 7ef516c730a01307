package unnamed

import android.app.Activity
import android.os.Looper
import com.obvivan.ComposeMainActivity
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class OpdsCatalogTest {
    private lateinit var server: HttpServer
    private val hits = ConcurrentHashMap<String, Int>()
    private lateinit var base: String

    private fun feed(title: String, entries: String, links: String = "") =
        """<?xml version="1.0" encoding="utf-8"?><feed xmlns="http://www.w3.org/2005/Atom"><title>$title</title>$links$entries</feed>"""

    private fun book(n: Int, title: String) =
        """<entry><id>urn:book:$n</id><title>$title</title><author><name>Author $n</name></author>""" +
            """<link rel="http://opds-spec.org/acquisition" type="application/epub+zip" href="/books/$n.epub"/></entry>"""

    private fun hex(text: String, algorithm: String) =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Checks a Digest answer the way a server does (RFC 7616, qop auth). */
    private fun digestOk(header: String, algorithm: String): Boolean {
        val p = Regex("""(\w+)=(?:"([^"]*)"|([^,\s]*))""").findAll(header.removePrefix("Digest ")).associate {
            it.groupValues[1] to it.groupValues[2].ifEmpty { it.groupValues[3] }
        }
        val alg = if (algorithm == "SHA-256") "SHA-256" else "MD5"
        val ha1 = hex("reader:local:secret", alg)
        val ha2 = hex("GET:${p["uri"]}", alg)
        return p["response"] == hex("$ha1:${p["nonce"]}:${p["nc"]}:${p["cnonce"]}:${p["qop"]}:$ha2", alg)
    }

    private fun reply(ex: HttpExchange, code: Int, body: String, type: String = "application/atom+xml", bytes: ByteArray = body.toByteArray()) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            hits.merge(path, 1, Int::plus)
            val auth = ex.requestHeaders.getFirst("Authorization")
            when {
                path == "/opds" -> reply(ex, 200, feed("Local Library",
                    """<entry><title>New books</title><id>new</id><link rel="subsection" type="application/opds+json" href="/opds/new"/></entry>""" +
                        """<entry><title>All books</title><id>all</id><link rel="subsection" type="application/atom+xml" href="/opds/all"/></entry>""",
                    """<link rel="search" type="application/opensearchdescription+xml" href="/opds/search.xml"/>"""))
                path == "/old" -> { ex.responseHeaders.add("Location", "/opds"); reply(ex, 302, "") }
                path == "/about.html" -> reply(ex, 200, "<!DOCTYPE html><html><body>About</body></html>", "text/html")
                path == "/index.html" -> reply(ex, 200, """<!DOCTYPE html><html><head><link rel="alternate" type="application/atom+xml;profile=opds-catalog" href="/opds"></head></html>""", "text/html")
                path == "/opds/new" -> reply(ex, 200, """{"metadata":{"title":"New books"},"publications":[""" + listOf("First Book", "Second Book").mapIndexed { i, t ->
                    """{"metadata":{"identifier":"urn:book:${i + 1}","title":"$t"},"links":[{"rel":"http://opds-spec.org/acquisition","type":"application/epub+zip","href":"/books/${i + 1}.epub"}],"images":[{"href":"/covers/c.png","type":"image/png"}]}"""
                }.joinToString(",") + "]}", "application/opds+json")
                // Two pages; the second one's next link leads back to the first.
                path == "/opds/all" -> reply(ex, 200, feed("All books", book(6, "Page one book"), """<link rel="next" href="/opds/all2"/>"""))
                path == "/opds/all2" -> reply(ex, 200, feed("All books", book(7, "Page two book"), """<link rel="next" href="/opds/all"/>"""))
                path == "/opds/search.xml" -> reply(ex, 200,
                    """<OpenSearchDescription xmlns="http://a9.com/-/spec/opensearch/1.1/"><Url type="application/atom+xml;profile=opds-catalog" template="/opds/search?q={searchTerms}"/></OpenSearchDescription>""",
                    "application/opensearchdescription+xml")
                path == "/books/1.epub" -> reply(ex, 200, "", "application/epub+zip", epub)
                path == "/covers/c.png" -> reply(ex, 200, "", "image/png", java.io.ByteArrayOutputStream().also {
                    javax.imageio.ImageIO.write(java.awt.image.BufferedImage(20, 10, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray())
                path == "/books/4.epub" -> if (auth == "Basic " + Base64.getEncoder().encodeToString("reader:secret".toByteArray())) {
                    reply(ex, 200, "", "application/epub+zip", epub)
                } else {
                    ex.responseHeaders.add("WWW-Authenticate", "Basic realm=\"local\"")
                    reply(ex, 401, "")
                }
                path == "/opds/search" -> reply(ex, 200, feed("Search", book(3, "Alice in " + ex.requestURI.query)))
                path == "/basic/opds" -> if (auth == "Basic " + Base64.getEncoder().encodeToString("reader:secret".toByteArray())) {
                    reply(ex, 200, feed("Basic shelf", book(4, "Locked")))
                } else {
                    ex.responseHeaders.add("WWW-Authenticate", "Basic realm=\"local\"")
                    reply(ex, 401, "")
                }
                path.startsWith("/digest/") || path == "/books/5.epub" -> { // the Digest catalog's book behind its login too
                    val algorithm = if (path.contains("sha")) "SHA-256" else "MD5"
                    if (auth != null && auth.startsWith("Digest ") && digestOk(auth, algorithm)) {
                        if (path.endsWith(".epub")) reply(ex, 200, "", "application/epub+zip", epub) else reply(ex, 200, feed("Digest shelf", book(5, "Sealed")))
                    } else {
                        ex.responseHeaders.add("WWW-Authenticate", "Digest realm=\"local\", qop=\"auth\", nonce=\"n0nce\", opaque=\"op\", algorithm=$algorithm")
                        reply(ex, 401, "")
                    }
                }
                else -> reply(ex, 404, "")
            }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stop() {
        StartJobsTest.end()
        server.stop(0)
        BookRepository2.shutdown()
        GlobalContext.stopKoin()
    }

    private val epub = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip ->
            fun put(name: String, data: String) { zip.putNextEntry(ZipEntry(name)); zip.write(data.toByteArray()); zip.closeEntry() }
            put("mimetype", "application/epub+zip")
            put("META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">" +
                "<rootfiles><rootfile full-path=\"book.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>")
            put("book.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">" +
                "<dc:title>First Book</dc:title><dc:creator>Ann Author</dc:creator></metadata><manifest/><spine/></package>")
            put("text.txt", "x".repeat(300 * 1024))
        }
    }.toByteArray()

    private fun screen(main: Activity, wanted: String): String {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            UiTree.text(main).let { if (it.contains(wanted)) return it }
            Thread.sleep(50)
        }
        error("no $wanted in " + UiTree.text(main))
    }

    private fun click(main: Activity, text: String, then: String): String {
        assertTrue(text, UiTree.click(main, text))
        return screen(main, then)
    }

    /** Types text into the field labelled label (a text field of the tab, or of an app form). */
    private fun type(main: Activity, label: String, text: String) {
        fun find(n: UiNode): UiNode? = if (n.kind.endsWith("ield") && n.modifier.find("label")?.value == label) n else n.children.firstNotNullOfOrNull { find(it) }
        val field = find(UiTree.root(main)!!)!!.modifier
        Fn.call((field.find("valueChange") ?: field.find("onValueChange"))!!.value, text)
    }

    /**
     * The catalogs' proxy, set on the OPDS tab's proxy form: with no port it says so and saves nothing; saved, it is kept
     * in its preferences and the next catalog is fetched through it (the local server is the proxy of a host that never resolves).
     */
    @Test
    fun theProxyFormSavesTheProxyThatCatalogsGoThrough() {
        val main = UiJobsTest.start()
        TabSettings.setTabHidden(TabType.OPDS, false)
        click(main, "Opds", "Opds catalogs")
        click(main, "Opds proxy", "Enabled label")
        click(main, "[ ] Enabled label", "[x] Enabled label")
        type(main, "Host label", "127.0.0.1")
        click(main, "Save label", "Invalid port message")
        assertEquals(false, ProxySettings.current.enabled)
        type(main, "Port label", "${server.address.port}")
        try {
            assertTrue(UiTree.click(main, "Save label"))
            assertEquals(ProxyConfig(true, ProxyType.HTTP, "127.0.0.1", server.address.port, "", ""), ProxySettings.current)
            assertEquals("127.0.0.1", ProxySettings.preferences.getString("host", "")) // what the next start reads
            type(main, "Opds address", "http://catalog.invalid/opds")
            click(main, "Opds add", "Opds found catalog")
            assertEquals(1, hits["/opds"])
        } finally {
            // the proxy off again, and the client made through it dropped as the form's save does
            ProxySettings.current = ProxyConfig(false, ProxyType.HTTP, "", 0, "", "")
            CatalogFetcher.client = null
        }
    }

    /**
     * Jobs 29 and 31 as a new user does them on the OPDS tab, opened by the library's chip and shown by the settings' tab
     * switch: the catalog is added
     * by its address, lists its entries, follows the sub-feed (the second visit comes from the page cache) and the next
     * page of a long one, searches, and downloads a book into the
     * library; a catalog behind Basic asks for the login, which then serves the Digest one on that host and the books of both.
     */
    @Test
    fun addsBrowsesSearchesDownloadsAndLogsInOnTheOpdsTab() {
        val main = UiJobsTest.start()
        val books = File(RuntimeEnvironment.getApplication().filesDir, "Books")
        JsonStore.booksDir = BookFile2.open(books)
        val address = "127.0.0.1:${server.address.port}"
        assertTrue(UiTree.text(main), !UiTree.click(main, "Opds")) // no tab at first: the library's OPDS chip opens it
        click(main, "First toggle label", "Opds catalogs")
        click(main, "Settings", "Library tabs") // and the settings' tab switch shows the tab
        click(main, "Opds", "[button: Opds]")
        click(main, "Opds", "Opds catalogs")
        type(main, "Opds address", "$address/opds")
        click(main, "Opds add", "[button: Local Library]")
        click(main, "Local Library", "New books")
        click(main, "New books", "Second Book")
        click(main, "< New books", "Opds entries")
        click(main, "New books", "Second Book")
        assertEquals(1, hits["/opds/new"])
        click(main, "First Book", "Downloads header") // the entry's details
        screen(main, "[image: $base/covers/c.png 20x10]") // with its cover, fetched and decoded
        click(main, "↓", "Opds downloaded") // its link
        screen(main, "[button: " + File(books, "OPDS/First Book.epub").path) // the link now opens the file
        click(main, File(books, "OPDS/First Book.epub").path, "Downloads header")
        val open = shadowOf(main).nextStartedActivity // the reader's intent for the main screen, not the remote link
        assertEquals(listOf(ComposeMainActivity::class.java.name, File(books, "OPDS/First Book.epub").path), listOf(open.component!!.className, open.getStringExtra("path")))
        val book = runBlocking { BookRepository2.getInstance().getBook(File(books, "OPDS/First Book.epub").path)!! }
        assertEquals("First Book" to "Ann Author", book.title to book.author)
        assertEquals(listOf("First Book.epub"), books.resolve("OPDS").list()!!.toList()) // no .part left
        click(main, "< First Book", "Second Book")
        assertTrue(!click(main, "Second Book", "Downloads header").contains("Opds downloaded")) // not the other entry's download
        click(main, "< Second Book", "Opds entries")
        click(main, "< New books", "Opds entries")
        type(main, "Query title", "alice")
        click(main, "Opds find in", "Alice in q=alice")
        click(main, "< Query title", "New books")
        click(main, "All books", "Page two book") // the list's end in view loads the next page
        Thread.sleep(500)
        val paged = screen(main, "Page two book")
        assertEquals(paged, 1, Regex("Page one book").findAll(paged).count()) // once: page two's link back to page one is not followed
        click(main, "< All books", "New books")
        click(main, "< Local Library", "Opds catalogs")

        type(main, "Opds address", "$address/basic/opds")
        click(main, "Opds add", "Opds found login")
        type(main, "Username label", "reader")
        type(main, "Opds password", "secret")
        click(main, "Opds add", "[button: Basic shelf]")
        type(main, "Opds address", "$address/digest/sha/opds")
        click(main, "Opds add", "[button: Digest shelf]")
        click(main, "Digest shelf", "Sealed")
        click(main, "Sealed", "Downloads header")
        click(main, "↓", "Opds downloaded") // its book behind the Digest login
        click(main, "< Sealed", "Opds entries")
        click(main, "< Digest shelf", "Opds catalogs")
        click(main, "Basic shelf", "Locked")
        click(main, "Locked", "Downloads header")
        click(main, "↓", "Opds downloaded") // its book behind the same login
        CatalogRegistry.custom.clear() // the app's process ends: nothing of the list stays in memory
        StartJobsTest.end()
        assertTrue(click(UiJobsTest.start(), "Opds", "[button: Digest shelf]").contains("[button: Local Library]")) // the second start lists them
    }

    /** A book whose address names its file with a percent sign ("100%25%20pure.epub") downloads like any other. */
    @Test
    fun downloadsABookWhoseFileNameHasAPercentSign() {
        server.createContext("/pct") { ex ->
            if (ex.requestURI.path == "/pct/opds") reply(ex, 200, feed("Percent shelf", """<entry><id>urn:book:8</id><title>Pure</title>""" +
                """<link rel="http://opds-spec.org/acquisition" type="application/epub+zip" href="/pct/100%25%20pure.epub"/></entry>"""))
            else reply(ex, 200, "", "application/epub+zip", epub)
        }
        val main = UiJobsTest.start()
        JsonStore.booksDir = BookFile2.open(File(RuntimeEnvironment.getApplication().filesDir, "Books"))
        TabSettings.setTabHidden(TabType.OPDS, false)
        click(main, "Opds", "Opds catalogs")
        type(main, "Opds address", "$base/pct/opds")
        click(main, "Opds add", "[button: Percent shelf]")
        click(main, "Percent shelf", "Pure")
        click(main, "Pure", "Downloads header")
        try {
            click(main, "↓", "Opds downloaded")
        } finally {
            CatalogRegistry.custom.clear()
            TabSettings.setTabHidden(TabType.OPDS, true) // the tabs as at a first start
        }
    }

    /** An address whose page is no catalog says so on the OPDS tab; a host that is nowhere is not found; a host and port alone find the catalog at /opds. */
    @Test
    fun aPageThatIsNoCatalogAndAnUnknownHost() {
        val main = UiJobsTest.start()
        TabSettings.setTabHidden(TabType.OPDS, false)
        click(main, "Opds", "Opds catalogs")
        val pages = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0) // a site of web pages only
        pages.createContext("/") { reply(it, 200, "<!DOCTYPE html><html><body>About</body></html>", "text/html") }
        pages.start()
        type(main, "Opds address", "http://127.0.0.1:${pages.address.port}/about.html")
        click(main, "Opds add", "Opds not catalog")
        pages.stop(0)
        type(main, "Opds address", "http://catalog.invalid/opds")
        click(main, "Opds add", "Opds not found")
        type(main, "Opds address", "127.0.0.1:${server.address.port}") // the host alone: its catalog at the common /opds
        click(main, "Opds add", "[button: Local Library]")
    }

    /** The login schemes (Basic, Digest MD5 and SHA-256) given with the address, a redirect and a page that names its feed. */
    @Test
    fun logsInFollowsRedirectsAndFindsTheFeedOfAPage() = runBlocking {
        for ((path, title) in listOf("/digest/md5/opds" to "Digest shelf", "/digest/sha/opds" to "Digest shelf", "/basic/opds" to "Basic shelf")) {
            assertEquals(title, CatalogFetcher.probeUrls("127.0.0.1:${server.address.port}$path", "reader" to "secret") {}!!.feed!!.title)
        }
        assertEquals("Local Library", CatalogFetcher.fetchDocument("$base/old", null).title)
        assertEquals("Local Library", CatalogFetcher.fetchDocument("$base/index.html", null).title)
    }
}
