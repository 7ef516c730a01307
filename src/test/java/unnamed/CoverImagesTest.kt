/*
 * Drives the app's cover paths under Robolectric: a scanned EPUB's card on the shelf, the cover
 * fetcher for a PDF and for plain text, the image loader's network client, and an OPDS entry's
 * details page. The UI tests start the main screen through UiJobsTest. They then poll the rendered
 * UI tree's text, idling between tries, until an image node with its decoded size appears. Local
 * HttpServer instances bound to port 0 serve the feed and image bytes. After each test the started
 * screen, the repository singleton and Koin are shut down, so the next test builds them afresh.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CoverImagesTest {
    @After
    fun stop() {
        StartJobsTest.end()
        BookRepository2.shutdown()
        stopKoin()
    }

    /** A scanned EPUB's card on the library shelf shows the cover the book holds, loaded and decoded (the node gives its size). */
    @Test
    fun aScannedBooksCardShowsItsCover() {
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "covered").apply { mkdirs() }
        // A blank 30x40 image, whose decoded dimensions the shelf's image node reports as "30x40",
        // the text the polling below looks for.
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(30, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        java.util.zip.ZipOutputStream(File(folder, "Moon.epub").outputStream()).use { zip ->
            fun put(name: String, data: ByteArray) { zip.putNextEntry(java.util.zip.ZipEntry(name)); zip.write(data); zip.closeEntry() }
            put("META-INF/container.xml", "<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"b.opf\"/></rootfiles></container>".toByteArray())
            // The cover is declared in two ways: a metadata meta named cover pointing at item id
            // c, and the cover-image property on the manifest item for c.png.
            put("b.opf", ("<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Moon</dc:title><meta name=\"cover\" content=\"c\"/></metadata>" +
                "<manifest><item id=\"c\" href=\"c.png\" media-type=\"image/png\" properties=\"cover-image\"/></manifest></package>").toByteArray())
            put("c.png", png)
        }
        // The scan roots become only this folder, so the scan finds Moon.epub alone.
        ScanFolders.setRoots(listOf(folder.path))
        val main = UiJobsTest.start()
        // The counter is read before enqueueing, so the wait below ends only after this scan's
        // pass: if it reads 3, the flow must emit 4 or more.
        val passes = LibraryScanner.progress.value
        LibraryScanner.enqueueScan(BookRepository2.getInstance())
        runBlocking { kotlinx.coroutines.withTimeout(20_000) { LibraryScanner.progress.first { it > passes } } }
        UiJobsTest.click(main, "First shelf title")
        // Cover loading and decoding run asynchronously, so this polls up to 100 times, 50 ms
        // apart with an idle pass each, and stops waiting once the text shows.
        repeat(100) { if (!UiTree.text(main).contains("Moon.epub 30x40")) { Thread.sleep(50); UiJobsTest.idle() } }
        assertTrue(UiTree.text(main), UiTree.text(main).contains("[image: Moon.epub 30x40]"))
    }

    /** A book's cover image (CoverImageFetcher): a PDF's first page drawn into the cover cache, else a placeholder of the book's own. */
    @Test
    fun coverFromTheBookElseAPlaceholder() = runBlocking {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val pdf = File(dir, "a.pdf").also { file -> PDDocument().use { it.addPage(PDPage()); it.save(file) } }
        val cover = CoverImageFetcher(CoverRequest(pdf.path)).fetch() as SourceFetchResult
        assertEquals(DataSourceKind.DISK, cover.dataSourceKind)
        // The drawn first page goes to the cache file that Checks2.coverFile names for the book's
        // path, and that file is not empty.
        assertEquals(Checks2.coverFile(Storage.context, pdf.path), cover.location.file.path.toFile())
        assertTrue(cover.location.file.path.toFile().length() > 0)
        val txt = File(dir, "b.txt").apply { writeText("plain") }
        // Plain text has nothing to draw, so the fetcher returns an image result and registers a
        // placeholder under the book's path.
        assertTrue(CoverImageFetcher(CoverRequest(txt.path)).fetch() is ImageResult)
        assertTrue(CoverPlaceholders.placeholders.containsKey(txt.path))
    }

    /** The image loader's network client (KtorNetworkClient): the body block gets the response it read from the server. */
    @Test
    fun networkClientHandsTheResponseToItsBlock() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/c.jpg") { ex -> ex.sendResponseHeaders(200, 3); ex.responseBody.use { it.write(byteArrayOf(1, 2, 3)) } }
        server.start()
        // The block receives the response and returns its status code with the content-length
        // header's values without suspending, so resolve returns that pair. The server declares
        // three bytes, and header values come as a list, hence listOf("3").
        val got = KtorNetworkClient(HttpClients.create()).resolve(SourceLoader("http://127.0.0.1:${server.address.port}/c.jpg"), object : SuspendBlock(2) {
            override fun invoke(response: Any?, completion: Any?): Any? = (response as HttpResponseInfo).let { it.code to it.headers.entries["content-length"] }
            override fun invokeSuspend(result: Any?): Any? = result
        })
        server.stop(0)
        assertEquals(200 to listOf("3"), got)
    }
    /** An OPDS entry's details page, opened the first time, shows its cover once the image has loaded. */
    @Test
    fun anEntrysDetailsShowItsCoverTheFirstTime() {
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(20, 10, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One context serves both requests: the path /c.png gets the image bytes and any other
        // path gets the Atom feed, whose single entry links a relative cover and an EPUB.
        server.createContext("/") { ex ->
            val body = if (ex.requestURI.path == "/c.png") png else ("<feed xmlns=\"http://www.w3.org/2005/Atom\"><title>Shelf</title><entry><id>b</id><title>Moon</title><summary>A tale</summary>" +
                "<link rel=\"http://opds-spec.org/image\" type=\"image/png\" href=\"/c.png\"/><link rel=\"http://opds-spec.org/acquisition\" type=\"application/epub+zip\" href=\"/b.epub\"/></entry></feed>").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val address = "http://127.0.0.1:${server.address.port}"
        val main = UiJobsTest.start()
        TabSettings.setTabHidden(TabType.OPDS, false)
        UiJobsTest.click(main, "Opds")
        fun field(n: UiNode): UiNode? = if (n.kind == "field") n else n.children.firstNotNullOfOrNull { field(it) }
        // The first field found depth-first is the catalog address input; calling its valueChange
        // handler stands in for typing the feed URL.
        Fn.call(field(UiTree.root(main)!!)!!.modifier.find("valueChange")!!.value, "$address/opds")
        UiJobsTest.click(main, "Opds add")
        fun shown(text: String): String { repeat(100) { if (!UiTree.text(main).contains(text)) { Thread.sleep(50); UiJobsTest.idle() } }; return UiTree.text(main) }
        shown("Shelf")
        UiJobsTest.click(main, "Shelf")
        shown("Moon")
        UiJobsTest.click(main, "Moon")
        // The relative href is resolved against the server, so the image node names the full
        // address with the decoded 20x10 size.
        val details = shown("c.png 20x10")
        server.stop(0)
        assertTrue(details, details.contains("[image: $address/c.png 20x10]"))
    }
}
