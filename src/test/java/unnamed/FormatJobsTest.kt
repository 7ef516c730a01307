package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio.Path.Companion.toOkioPath
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

/** Jobs 14, 16, 21, 22 and 23 through the app's own entry points: the library scan, the reader's document, the metadata edit, the self test's file check. */
@RunWith(RobolectricTestRunner::class)
class FormatJobsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val folder by lazy { File(context.filesDir, "books").apply { mkdirs() } }

    @After
    fun stop() {
        BookRepository2.shutdown()
        stopKoin()
    }

    private fun image(format: String, width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, it) }.toByteArray()

    private fun pdf(name: String): File = File(folder, name).also { file ->
        PDDocument().use { pdf ->
            repeat(2) { pdf.addPage(PDPage(PDRectangle.LETTER)) }
            PDPageContentStream(pdf, pdf.getPage(0)).use { it.addRect(0f, 692f, 100f, 100f); it.fill() }
            pdf.documentInformation.title = "Two Pages"
            pdf.documentInformation.author = "A. Writer"
            pdf.save(file)
        }
    }

    private fun zip(name: String, vararg entries: Pair<String, ByteArray>) = File(folder, name).also { file ->
        ZipOutputStream(file.outputStream()).use { zip -> entries.forEach { zip.putNextEntry(ZipEntry(it.first)); zip.write(it.second) } }
    }

    /** A RAR 4 archive of stored entries. */
    private fun rar(vararg entries: Pair<String, ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        fun le(value: Long, size: Int) = ByteArray(size) { (value ushr (8 * it)).toByte() }
        fun block(body: ByteArray) { out.write(le(CRC32().apply { update(body) }.value and 0xFFFF, 2)); out.write(body) }
        out.write(byteArrayOf(0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x00))
        block(byteArrayOf(0x73, 0, 0, 13, 0) + ByteArray(6))
        for ((name, data) in entries) {
            val n = name.toByteArray()
            val size = le(data.size.toLong(), 4)
            block(byteArrayOf(0x74) + le(0x8000, 2) + le(32L + n.size, 2) + size + size + byteArrayOf(0) +
                le(CRC32().apply { update(data) }.value, 4) + le(0x21, 4) + byteArrayOf(20, 0x30) + le(n.size.toLong(), 2) + le(0x20, 4) + n)
            out.write(data)
        }
        block(byteArrayOf(0x7B) + le(0x4000, 2) + le(7, 2))
        return out.toByteArray()
    }

    /** Job 14: the scan reads each format's title, author (a CBZ's from its ComicInfo.xml) and page count into BOOK and draws its cover into cache/covers. */
    @Test
    fun scanReadsMetadataAndCoversOfEachFormat() {
        pdf("p.pdf")
        zip("c.cbz", "1.png" to image("png", 30, 40), "2.png" to image("png", 30, 40),
            "ComicInfo.xml" to "<ComicInfo><Title>Comics &amp; Co</Title><Writer>Ann Writer</Writer></ComicInfo>".toByteArray())
        File(folder, "t.tiff").writeBytes(image("tiff", 20, 30))
        File(folder, "k.cbr").writeBytes(rar("2.png" to image("png", 30, 40), "1.png" to image("png", 30, 40)))
        File(folder, "r.rtf").writeText("{\\rtf1\\ansi{\\info{\\title Rtf Title}{\\author Ann Author}}\\pard Text\\par}")
        File(folder, "m.mobi").writeBytes(FormatReadersTest.Mobi.build("Full", "Mobi Title", "Mary Shelley", image("png", 8, 8)))
        ScanFolders.setRoots(listOf(folder.path))
        val repository = BookRepository2.getInstance()
        val passes = LibraryScanner.progress.value
        LibraryScanner.enqueueScan(repository)
        runBlocking { withTimeout(30_000) { LibraryScanner.progress.first { it > passes } } }
        val statement = repository.database.bookDao().connection.prepare("SELECT PATH, TITLE, AUTHOR, PAGES FROM BOOK ORDER BY TITLE")
        val rows = ArrayList<String>()
        while (statement.step()) {
            val path = statement.getText(0)
            val cover = Checks2.coverFile(context, path).length() > 0
            rows.add(statement.getText(1) + ":" + (if (statement.isNull(2)) null else statement.getText(2)) + ":" + (if (statement.isNull(3)) null else statement.getLong(3)) + ":" + cover)
        }
        statement.close()
        assertEquals(listOf("Comics & Co:Ann Writer:2:true", "k:null:2:true", "Mobi Title:Mary Shelley:2:true", "Rtf Title:Ann Author:1:false", "t:null:1:true",
            "Two Pages:A. Writer:2:true"), rows)
    }

    /** Job 16: the reader's document of a PDF, a CBZ and a CBR (DocumentFactory) opens, counts and renders its pages at the asked size; a TIFF's page is measured. */
    @Test
    fun readerDocumentRendersPdfPages(): Unit = runBlocking {
        val pages = arrayOf("2.png" to image("png", 30, 40), "1.png" to image("png", 60, 40))
        val cbr = File(folder, "r.cbr").apply { writeBytes(rar(*pages)) }
        for (file in listOf(zip("r.cbz", *pages), cbr)) {
            val comic = GlobalContext.get().get<DocumentFactory>().openDocument(file.path)
            comic.prefetch()
            assertEquals(2, comic.pageCount)
            assertEquals("1.png", comic.getLabel(0))
            assertEquals(0.75f, comic.measureHeight(1), 0.01f)
            val picture = comic.renderTile(1, 150, 200, BoundsRect.FULL).bitmap
            assertEquals(150 to 200, picture.width to picture.height)
            comic.loadBitmap()
        }
        val tiff = GlobalContext.get().get<DocumentFactory>().openDocument(File(folder, "r.tiff").apply { writeBytes(image("tiff", 20, 30)) }.path)
        tiff.prefetch()
        assertEquals(1 to 20f / 30f, tiff.pageCount to tiff.measureHeight(0))
        val document = GlobalContext.get().get<DocumentFactory>().openDocument(pdf("r.pdf").path)
        document.prefetch()
        assertEquals(2, document.pageCount)
        assertEquals(792f / 612f, 1 / document.getRatio(0), 0.01f)
        val page = document.renderTile(0, 300, 388, BoundsRect.FULL).bitmap
        assertEquals(300, page.width)
        assertEquals(388, page.height)
        assertEquals(android.graphics.Color.BLACK, page.getPixel(10, 10))
        document.loadBitmap()
    }

    /** Job 21: the reflow's page analysis (LineSegmenter) finds the text lines of a rendered PDF page. */
    @Test
    fun reflowFindsTheLinesOfAPage(): Unit = runBlocking {
        val file = File(folder, "lines.pdf")
        PDDocument().use { pdf ->
            pdf.addPage(PDPage(PDRectangle.A6))
            PDPageContentStream(pdf, pdf.getPage(0)).use { page ->
                page.beginText()
                page.setFont(org.apache.pdfbox.pdmodel.font.PDType1Font(org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName.HELVETICA), 12f)
                page.newLineAtOffset(20f, 380f)
                page.setLeading(24f)
                repeat(5) { page.showText("The quick brown fox jumps over"); page.newLine() }
                page.endText()
            }
            pdf.save(file)
        }
        val document = GlobalContext.get().get<DocumentFactory>().openDocument(file.path)
        document.prefetch()
        val layout = LineSegmenter.INSTANCE.scaleImage(document, 0, BoundsRect.FULL)!!
        assertEquals(1200, layout.width)
        assertEquals(5, layout.lines.size)
        document.loadBitmap()
    }

    /** Job 22: the edit action's save (BookIo.saveBookInfo) rewrites the title and authors (an EXTH record each) of a MOBI so that they read back changed, the cover of an FB2 and a zipped FB2; an unknown or empty file fails. */
    @Test
    fun editedMetadataReadsBack() {
        val mobi = File(folder, "m.mobi").apply { writeBytes(FormatReadersTest.Mobi.build("Full", "Old", "Mary Shelley", image("png", 8, 8))) }
        val path = BookFile2.open(mobi)
        val saved = BookIo.saveBookInfo(path, BookInfo2("New Title", listOf("Jo Doe", "Ann Roe"), null, null, null, null, null, null, null, null), null)
        assertTrue("$saved", (saved as Result<*>).isSuccess)
        assertEquals("New Title / Jo Doe, Ann Roe", BookFormats.getDecoder(mobi.name).load(path)!!.let { it.title + " / " + it.author })
        // A new cover in an FB2 that declares no xlink prefix: the book still reads back whole, its language after the coverpage too.
        val fb2 = File(folder, "x.fb2").apply { writeText("<?xml version=\"1.0\"?><FictionBook><description><title-info><book-title>Old</book-title><lang>ru</lang></title-info></description><body/></FictionBook>") }
        val cover = image("png", 8, 8)
        assertTrue((BookIo.saveBookInfo(BookFile2.open(fb2), BookInfo2("New", null, null, null, null, null, null, null, null, null), NewCover("image/png", cover)) as Result<*>).isSuccess)
        assertEquals("New:ru", BookFormats.getDecoder(fb2.name).load(BookFile2.open(fb2))!!.let { it.title + ":" + it.language })
        assertTrue(cover.contentEquals(BookFormats.getDecoder(fb2.name).extractImage(BookFile2.open(fb2))))
        // A zipped FB2 is written in its archive, whose other entries stay.
        val packed = zip("y.fb2.zip", "y.fb2" to fb2.readBytes(), "notes.txt" to "n".toByteArray())
        assertTrue((BookIo.saveBookInfo(BookFile2.open(packed), BookInfo2("Zip", null, null, null, null, null, null, null, null, null), null) as Result<*>).isSuccess)
        assertEquals("Zip:ru", BookFormats.getDecoder(packed.name).load(BookFile2.open(packed))!!.let { it.title + ":" + it.language })
        assertEquals(listOf("y.fb2", "notes.txt"), java.util.zip.ZipFile(packed).use { z -> z.entries().toList().map { it.name } })
        // An unknown or an empty file gives the code's own error.
        for ((name, error) in listOf("n.xyz" to "nothing here can write n.xyz", "z.fb2" to "the book has no title-info")) {
            val saved = BookIo.saveBookInfo(BookFile2.open(File(folder, name).apply { writeBytes(ByteArray(0)) }), BookInfo2("T", null, null, null, null, null, null, null, null, null), null)
            assertEquals(error, (saved as Result<*>).exceptionOrNull()?.message)
        }
    }

    /** Job 22 on a PDF whose classic cross-reference table is longer than 64 KiB: its new title is saved and reads back. */
    @Test
    fun aLongPdfsEditedTitleReadsBack() {
        val file = File(folder, "long.pdf")
        PDDocument().use { pdf ->
            repeat(4000) { pdf.addPage(PDPage()) }
            pdf.save(file, org.apache.pdfbox.pdfwriter.compress.CompressParameters.NO_COMPRESSION)
        }
        val saved = BookIo.saveBookInfo(BookFile2.open(file), BookInfo2("Long", null, null, null, null, null, null, null, null, null), null)
        assertTrue("$saved", (saved as Result<*>).isSuccess)
        assertEquals("Long", BookFormats.getDecoder(file.name).load(BookFile2.open(file))!!.title)
    }

    /**
     * Job 22 as a user edits a book: the notes screen's info dialog saves a new title, author, description and genre into an FB2,
     * a PDF and a CBZ (settingsSync through MetadataWriter), whose files read them back, and the library's shelf shows them; an EPUB's save
     * runs through EpubUtils, whose hidden strings stop it, and the dialog shows the message it ends with.
     */
    @Test
    fun theInfoDialogSavesANewTitleAndAuthor() {
        val fb2 = File(folder, "f.fb2").apply {
            writeText("<?xml version=\"1.0\" encoding=\"utf-8\"?><FictionBook><description><title-info><book-title>Old</book-title>" +
                "</title-info></description><body><p>x</p></body></FictionBook>")
        }
        val epub = zip("e.epub", "mimetype" to "application/epub+zip".toByteArray(),
            "META-INF/container.xml" to "<container><rootfiles><rootfile full-path=\"b.opf\"/></rootfiles></container>".toByteArray(),
            "b.opf" to ("<package xmlns=\"http://www.idpf.org/2007/opf\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">" +
                "<dc:title>Old</dc:title></metadata><manifest/><spine/></package>").toByteArray())
        val main = UiJobsTest.start()
        val repository = BookRepository2.getInstance()
        fun field(n: UiNode, label: String): UiNode? =
            if (n.kind == "textField" && n.modifier.find("label")?.value == label) n else n.children.firstNotNullOfOrNull { field(it, label) }
        fun <T> waitFor(value: () -> T?): T {
            repeat(200) { UiJobsTest.idle(); value()?.let { return it }; Thread.sleep(50) }
            throw AssertionError(UiTree.text(main))
        }
        for (book in listOf(fb2, pdf("p.pdf"), zip("c.cbz", "1.png" to image("png", 8, 8)), epub)) {
            runBlocking {
                repository.database.bookDao().connection.prepare("UPDATE BOOKMARK SET DELETED = 1").use { it.step() }
                repository.register(book.path)
                repository.refresh(book.path, true)
                repository.database.bookmarkDao().save(null, book.path, "mark", 0.5f, "p. 1")
            }
            UiJobsTest.click(main, "Library")
            UiJobsTest.click(main, "Notes")
            waitFor { UiTree.click(main, "Info").takeIf { it } }
            waitFor { field(UiTree.root(main)!!, "Series index") } // each field labelled by the app's strings
            for ((label, text) in listOf("Title" to "New ${book.name}", "Authors" to "Jo Doe", "Description" to "A story", "Genre" to "Fiction")) {
                Fn.call(waitFor { field(UiTree.root(main)!!, label) }.modifier.find("onValueChange")!!.value, text)
            }
            UiJobsTest.click(main, "Save label")
            if (book == epub) break
            waitFor { if (UiJobsTest.dialog(UiTree.root(main)!!) == null) true else null }
            val saved = runBlocking { repository.getBook(book.path) }!!
            assertEquals("New ${book.name} / Jo Doe / A story / Fiction", listOf(saved.title, saved.author, saved.annotation, saved.genre).joinToString(" / "))
            assertEquals("New ${book.name}", BookFormats.getDecoder(book.name).load(BookFile2.open(book))!!.title)
        }
        // EpubUtils.tagName's pattern is blank, so it reads no tag name of the OPF's metadata: the save ends there.
        waitFor { UiTree.text(main).takeIf { it.contains("  Index 1 out of bounds for length 1\n") } }
        assertEquals("Old", BookFormats.getDecoder(epub.name).load(BookFile2.open(epub))!!.title)
        UiJobsTest.click(main, "Library")
        UiJobsTest.click(main, "First shelf title")
        waitFor { UiTree.text(main).takeIf { it.contains("New f.fb2") && it.contains("New p.pdf") } }
    }

    /** Job 23: the self test's file check tells a damaged PDF from a good one, and tells a book's metadata and cover (BookInfoProvider). */
    @Test
    fun fileCheckTellsADamagedPdf() {
        val good = pdf("good.pdf")
        val cut = File(folder, "cut.pdf").apply { writeBytes(good.readBytes().copyOf(400)) }
        val log = SelfTestLog(LocalReportFile(File(folder, "log.txt").toOkioPath()))
        val goodCheck = PageCache(good.path, setOf("FILE", "META", "COVER"), log).apply { run() }
        assertEquals(emptyList<String>(), goodCheck.failures)
        val cutCheck = PageCache(cut.path, setOf("FILE"), log).apply { run() }
        assertTrue(cutCheck.failures.toString(), cutCheck.failures.any { it.startsWith("pages: damaged file") })
        val logText = File(folder, "log.txt").readText()
        assertTrue(logText, logText.contains("pages        2 pages"))
        assertTrue(logText, logText.contains("OK     metadata     title=\"Two Pages\", author=\"A. Writer\"") && logText.contains("OK     cover        drawn from page 1"))
    }

    /** The name the reader page of a book opened by VIEW is asked to open, once its engine is ready. */
    private fun openedName(book: File): String {
        val activity = StartJobsTest.build(android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(book), "application/zip")).get()
        try {
            var reader: ReaderController? = null
            repeat(200) { if (reader == null) { UiJobsTest.idle(); reader = activity.keyHandler as? ReaderController; Thread.sleep(50) } }
            reader!!.post("onReady")
            var open = ""
            repeat(200) { if (!open.startsWith("reader.open(")) { runFor(0); open = reader!!.script; Thread.sleep(50) } }
            return open.substringAfter("reader.open(\"").substringBefore('"')
        } finally {
            StartJobsTest.end()
        }
    }

    /** Job 15: a zipped FB2 in windows-1251 opened by VIEW reaches the page as an FB2 file of its text, which the page reads as UTF-8. */
    @Test
    fun aZippedFb2InItsOwnEncodingReachesThePageAsItsText() {
        val fb2 = "<?xml version=\"1.0\" encoding=\"windows-1251\"?><FictionBook><description><title-info><book-title>Война и мир</book-title>" +
            "</title-info></description><body><section><p>Ну, князь.</p></section></body></FictionBook>"
        val book = zip("w.fb2.zip", "w.fb2" to fb2.toByteArray(charset("windows-1251")))
        assertEquals("w.fb2.zip.fb2", openedName(book))
        assertEquals(fb2, File(ReaderPages.folder(book.path), "w.fb2.zip.fb2").readText())
    }

    /** Job 15: a zip holding an EPUB reaches the page as that EPUB, taken out under the zip's name. */
    @Test
    fun aZipsEpubReachesThePage() {
        val epub = java.io.ByteArrayOutputStream().also { ZipOutputStream(it).use { z -> z.putNextEntry(ZipEntry("mimetype")); z.write("application/epub+zip".toByteArray()) } }.toByteArray()
        val book = zip("a.zip", "inner.epub" to epub)
        assertEquals("a.epub", openedName(book))
        assertTrue(epub.contentEquals(File(ReaderPages.folder(book.path), "a.epub").readBytes()))
    }

    /** Job 18: in a PDF opened by VIEW, a search hit far from the first one (the page shown after the search) goes to its own page. */
    @Test
    fun aPdfSearchHitFarFromTheFirstGoesToItsPage() {
        val file = File(folder, "far.pdf")
        PDDocument().use { pdf ->
            for (n in 1..14) PDPageContentStream(pdf, PDPage().also { pdf.addPage(it) }).use {
                it.beginText(); it.setFont(org.apache.pdfbox.pdmodel.font.PDType1Font(org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName.HELVETICA), 12f)
                it.newLineAtOffset(72f, 700f); it.showText(mapOf(1 to "It was striking thirteen", 14 to "Thirteen again").getOrDefault(n, "Page $n")); it.endText()
            }
            pdf.save(file)
        }
        val activity = StartJobsTest.build(android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(file), "application/pdf")).get()
        fun shows(text: String) { repeat(200) { UiJobsTest.idle(); if (UiTree.text(activity).contains(text)) return; Thread.sleep(50) }; throw AssertionError(UiTree.text(activity)) }
        fun field(n: UiNode): UiNode? = if (n.kind == "field") n else n.children.firstNotNullOfOrNull { field(it) }
        try {
            shows("Page 1 / 14")
            assertTrue(UiTree.click(activity, "Search"))
            Fn.call(field(UiTree.root(activity)!!)!!.modifier.find("valueChange")!!.value, "thirteen")
            Fn.call(field(UiTree.root(activity)!!)!!.findClickable("")!!.clickHandler()) // the field's search button
            shows("[button: Thirteen again]")
            assertTrue(UiTree.click(activity, "Thirteen again"))
            shows("Page 14 / 14")
        } finally {
            StartJobsTest.end()
        }
    }

    /** Job 4: a self test run with only the cover picked (SelfTest.start as the panel's start calls it) checks no metadata or pages. */
    @Test
    fun selfTestRunsOnlyThePickedChecks() {
        pdf("p.pdf")
        ScanFolders.setRoots(listOf(folder.path))
        val passes = LibraryScanner.progress.value
        LibraryScanner.enqueueScan(BookRepository2.getInstance())
        runBlocking { withTimeout(30_000) { LibraryScanner.progress.first { it > passes } } }
        SelfTest.start(setOf("COVER"), false)
        for (i in 0 until 300) if (!SelfTest.finished.value) Thread.sleep(100)
        val report = File(context.getExternalFilesDir(null), "SelfTest").listFiles()!!.single().readText()
        assertTrue(report, report.contains("OK     book         readable") && report.contains("OK     cover") && !report.contains("metadata") && !report.contains("pages"))
    }
}
