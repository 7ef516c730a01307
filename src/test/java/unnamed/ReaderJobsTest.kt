package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import com.obvivan.ComposeMainActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Jobs 15, 17-19: the reader page of a book opened by intent, run through its engine's bridge (Robolectric runs
 * no script: the engine's events are posted to the page's "Android" object, its commands read back).
 */
@RunWith(RobolectricTestRunner::class)
class ReaderJobsTest {
    @After
    fun stop() {
        StartJobsTest.end()
        BookRepository2.shutdown()
        stopKoin()
    }

    private fun book(): File = File(RuntimeEnvironment.getApplication().filesDir, "sample.epub").apply {
        ZipOutputStream(outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("mimetype"))
            zip.write("application/epub+zip".toByteArray())
        }
    }

    private fun start(intent: Intent): ReaderController {
        val activity = StartJobsTest.build(intent).get()
        return waitFor { activity.keyHandler as? ReaderController } // the reader screen hands it on once its start has run
    }

    private fun field(n: UiNode): UiNode? = if (n.kind == "field") n else n.children.firstNotNullOfOrNull { field(it) }

    private fun clickable(n: UiNode): UiNode? = if (n.clickHandler() != null) n else n.children.firstNotNullOfOrNull { clickable(it) }

    private fun ReaderController.event(name: String, vararg args: Any) {
        val page = shadowOf(webBridge!!.webView)
        (page.getJavascriptInterface("Android") as JsBridge).post(name, org.json.JSONArray(args.toList()).toString())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val ReaderController.script: String get() = shadowOf(webBridge!!.webView).lastEvaluatedJavascript ?: ""

    private fun <T> waitFor(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    /** Job 15: the page loads the engine, the book opens, a page turn moves it, and the next start reopens it there. */
    @Test
    fun readsTurnsAndReopensWhereLeft() {
        val path = book().path
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(path)), "application/epub+zip"))
        assertEquals(ComposeUtils2.READER_PAGE, shadowOf(reader.webBridge!!.webView).lastLoadedUrl)
        reader.event("onReady")
        val open = waitFor { reader.script.takeIf { it.startsWith("reader.open(") } }
        assertTrue(open, open.startsWith("reader.open(\"sample.epub\", \"paginated\", \"\""))
        reader.nextPage()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reader.next()", reader.script)
        reader.event("onRelocate", """{"fraction":0.5,"total":3,"current":1,"cfi":"epubcfi(/6/4!/4/2)"}""")
        reader.event("onProgress", 1.0, 1.0)
        assertEquals(2, reader.currentPage.intValue)
        val dao = BookRepository2.getInstance().database.bookDao()
        waitFor { kotlinx.coroutines.runBlocking { dao.findByPath(path) }?.position }

        val again = start(Intent(Intent.ACTION_MAIN))
        again.event("onReady")
        val reopen = waitFor { again.script.takeIf { it.startsWith("reader.open(") } }
        assertTrue(reopen, reopen.startsWith("reader.open(\"sample.epub\", \"paginated\", \"epubcfi(/6/4!/4/2)\""))
        assertTrue(UiTree.text(WebUtils.findActivity(again.webBridge!!.webView.context)!!).contains("Page 3 / 3"))
    }

    /** Job 15: a book opened with librera.view=scroll (saved as the "scrollMode" setting) opens scrolled. */
    @Test
    fun aScrollViewIntentOpensTheBookScrolled() {
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip").putExtra("librera.view", "scroll"))
        reader.event("onReady")
        val open = waitFor { reader.script.takeIf { it.startsWith("reader.open(") } }
        assertTrue(open, open.startsWith("reader.open(\"sample.epub\", \"scrolled\""))
    }

    /** Job 15: a Markdown book reaches the page as the HTML that TextBookFormat makes of it. */
    @Test
    fun markdownReachesThePageAsHtml() {
        val md = File(RuntimeEnvironment.getApplication().filesDir, "notes.md").apply { writeText("# Title\n\nSome *words*.") }
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(md), "text/plain"))
        reader.event("onReady")
        val open = waitFor { reader.script.takeIf { it.startsWith("reader.open(") } }
        assertTrue(open, open.startsWith("reader.open(\"notes.md.html\""))
        val html = File(ReaderPages.folder(md.path), "notes.md.html").readText()
        assertTrue(html, html.contains("<h1") && html.contains("<em>words</em>"))
    }

    /** Jobs 17-19: the contents list the book's chapters, mark the one shown (which the TTS widget names), and a click jumps, the search field's query searches and lists its hits (a new search its trimmed words' hits alone), a hit goes to where it was found, the bookmarks list shows, a highlight is stored from the selection panel, and the notes tab lists and exports both. */
    @Test
    fun contentsSearchBookmarksAndHighlight() {
        val path = book().path
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(path)), "application/epub+zip"))
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        reader.event("onOpened", "epubcfi(/6/2!/4/2)",
            """{"toc":[{"title":"One","href":"OEBPS/ch1.xhtml","level":0,"page":0},{"title":"Two","href":"OEBPS/ch2.xhtml","level":0,"page":1}]}""")
        // The dialog marks the chapter the page is in: by the engine's chapter name, else by the last entry on or before the page.
        fun marked(n: UiNode): String? = if (n.modifier.find("selected") != null) n.allText() else n.children.firstNotNullOfOrNull { marked(it) }
        reader.event("onRelocate", """{"fraction":0.5,"total":3,"current":1,"cfi":"epubcfi(/6/2!/4/8)","chapter":"One"}""")
        // not read aloud, the TTS widget names the chapter kept for the open book ("lastChapter" with "lastChapterPath")
        waitFor { kotlinx.coroutines.runBlocking { com.obvivan.widget.TtsWidget().loadWidgetState(activity) }.currentChapterTitle.takeIf { it == "One" } }
        UiTree.click(activity, "Content of book")
        assertEquals("One", marked(UiTree.root(activity)!!))
        assertTrue(UiTree.click(activity, "One"))
        reader.event("onRelocate", """{"fraction":0.5,"total":3,"current":1,"cfi":"epubcfi(/6/4!/4/2)"}""")
        UiTree.click(activity, "Content of book")
        assertEquals("Two", marked(UiTree.root(activity)!!))
        assertTrue(UiTree.click(activity, "Two"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reader.goTo(\"OEBPS/ch2.xhtml\")", reader.script)

        UiTree.click(activity, "Search")
        assertTrue(UiTree.text(activity), UiTree.text(activity).contains("[field: ]"))
        Fn.call(field(UiTree.root(activity)!!)!!.modifier.find("valueChange")!!.value, "thirteen")
        Fn.call(clickable(field(UiTree.root(activity)!!)!!)!!.clickHandler()) // the field's search button
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reader.searchAll(\"thirteen\")", reader.script)
        reader.event("onSearchHit", "The clocks were striking thirteen.", "epubcfi(/6/4!/4/4,:25,:33)")
        reader.event("onSearchDone")
        assertEquals(listOf("The clocks were striking thirteen."), reader.searchHits.value)
        Fn.call(field(UiTree.root(activity)!!)!!.modifier.find("valueChange")!!.value, " bright ") // a new search: the trimmed words, its own hits
        Fn.call(clickable(field(UiTree.root(activity)!!)!!)!!.clickHandler())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reader.searchAll(\"bright\")", reader.script)
        reader.event("onSearchHit", "It was a bright cold day", "epubcfi(/6/2!/4/4,:9,:15)")
        assertEquals(listOf("It was a bright cold day"), reader.searchHits.value)
        assertTrue(UiTree.click(activity, "It was a bright cold day"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reader.goTo(\"epubcfi(/6/2!/4/4,:9,:15)\")", reader.script)

        kotlinx.coroutines.runBlocking { reader.repository.database.bookmarkDao().save(null, path, "It was a bright", 0.25f, "p. 1") }
        UiTree.click(activity, "Bookmarks")
        waitFor { UiTree.text(activity).takeIf { it.contains("[button: It was a bright]") } }

        reader.event("onSelection", "bright cold", "epubcfi(/6/2!/4/4,:9,:20)", false)
        val open = android.database.sqlite.SQLiteDebug.getDatabaseInfo().dbStats.size
        assertTrue(UiTree.text(activity), UiTree.click(activity, "fallback")) // the selection panel's highlight style
        val rows = BookRepository2.getInstance().database.bookDao().connection
        waitFor {
            rows.prepare("SELECT TYPE, TEXT, RECTS FROM PDF_ANNOTATION WHERE PATH = ?").use { s ->
                s.bindText(1, path)
                if (s.step()) s.getText(0) + " " + s.getText(1) + " " + s.getText(2) else null
            }
        }.let { assertEquals("highlight bright cold epubcfi(/6/2!/4/4,:9,:20)", it) }
        assertEquals(open, android.database.sqlite.SQLiteDebug.getDatabaseInfo().dbStats.size) // saved on the library's database
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UiTree.text(activity).contains("fallback")) // the saved selection's panel is gone

        kotlinx.coroutines.runBlocking { BookRepository2.getInstance().register(path) }
        (activity as ComposeMainActivity).bookState.value = null
        UiTree.click(activity, "Notes")
        waitFor { UiTree.text(activity).takeIf { it.contains("[button: Export]") } }
        UiTree.click(activity, "Export")
        waitFor { UiTree.text(activity).takeIf { it.contains("It was a bright\n\nbright cold") } }
    }

    /** Job 18: hits of the same words (a refrain) each go to their own place, the first to the first. */
    @Test
    fun hitsOfTheSameExcerptGoEachToTheirOwnPlace() {
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip"))
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        UiTree.click(activity, "Search")
        Fn.call(field(UiTree.root(activity)!!)!!.modifier.find("valueChange")!!.value, "nevermore")
        Fn.call(clickable(field(UiTree.root(activity)!!)!!)!!.clickHandler())
        shadowOf(Looper.getMainLooper()).idle()
        for (cfi in listOf("epubcfi(/6/2!/4/6,:19,:28)", "epubcfi(/6/4!/4/6,:19,:28)")) reader.event("onSearchHit", "Quoth the Raven Nevermore.", cfi)
        assertTrue(UiTree.click(activity, "Quoth the Raven Nevermore."))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reader.goTo(\"epubcfi(/6/2!/4/6,:19,:28)\")", reader.script)
    }

    /** Job 19: a highlight listed in the bookmarks popup is bookmarked there, and the bookmark is listed and opens its place. */
    @Test
    fun aHighlightBookmarkedInThePopupIsListedAndOpensItsPlace() {
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip"))
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        reader.event("onSelection", "bright cold", "epubcfi(/6/2!/4/4,:9,:20)", false)
        reader.saveNote(0xFFFF00, "highlight", null)
        UiTree.click(activity, "Bookmarks")
        waitFor { UiTree.text(activity).takeIf { it.contains("bright cold Add bookmark") } } // the book's highlight
        assertTrue(UiTree.click(activity, "Add bookmark"))
        waitFor { UiTree.text(activity).takeIf { it.contains("[button: bright cold]") } } // its bookmark record
        assertTrue(UiTree.click(activity, "bright cold"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reader.script, reader.script.startsWith("reader.goToFraction("))
    }

    /**
     * Job 20: the reader settings list the saved themes at once; a line or letter spacing, margin, bold text, font size or status bar height step reaches the page, the paragraph
     * spacing and page margin buttons step those rows, not the letter and word spacing, and the margin and the font picked are
     * kept for the book's next opening; there the reset puts it, the status bar's font size and the book theme's page colour back.
     */
    @Test
    fun spacingAndMarginReachThePageAndTheMarginIsKept() {
        val open = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip")
        val reader = start(open)
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        UiTree.click(activity, "Reader settings")
        assertTrue(UiTree.text(activity), UiTree.text(activity).contains("[button: Dark]"))
        fun row(n: UiNode, label: String): UiNode? = if (n.kind == "row" && n.allText().startsWith(label)) n else n.children.firstNotNullOfOrNull { row(it, label) }
        Fn.call(row(UiTree.root(activity)!!, "Line spacing")!!.findClickable("+").clickHandler())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reader.script, reader.script.startsWith("reader.setStyle(") && reader.script.contains("\\\"lineHeight\\\":1.6"))
        Fn.call(row(UiTree.root(activity)!!, "Page margin")!!.findClickable("+").clickHandler())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reader.script, reader.script.contains("\\\"paddingLeft\\\":10"))
        Fn.call(row(UiTree.root(activity)!!, "Paragraph spacing")!!.findClickable("+").clickHandler())
        assertEquals(listOf("Page margin - 10% +", "Paragraph spacing - 1% +", "Letter spacing - 0.0 +", "Word spacing - 0.0 +"),
            listOf("Page margin", "Paragraph spacing", "Letter spacing", "Word spacing").map { row(UiTree.root(activity)!!, it)!!.allText() })
        Fn.call(row(UiTree.root(activity)!!, "Letter spacing")!!.findClickable("+").clickHandler())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reader.script, reader.script.contains("\\\"letterSpacing\\\":0.1"))
        assertTrue(UiTree.click(activity, "Boldify text"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reader.script, reader.script.contains("\\\"bold\\\":600"))
        fun expandable(n: UiNode): UiNode? = if (n.kind == "expandable") n else n.children.firstNotNullOfOrNull { expandable(it) }
        Fn.call(expandable(UiTree.root(activity)!!)!!.clickHandler()) // the font row's size, stepped down by a click
        Fn.call(expandable(UiTree.root(activity)!!)!!.findClickable("12").clickHandler())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reader.script, reader.script.contains("\\\"fontSize\\\":115"))
        Fn.call(row(UiTree.root(activity)!!, "Status bar height")!!.findClickable("+").clickHandler()) // the room kept for the status bar
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reader.script, reader.script.contains("\\\"statusBar\\\":36"))
        assertTrue(UiTree.click(activity, FontRegistry.findFamily(reader.getFontFamily()).name))
        waitFor { UiTree.text(activity).takeIf { it.contains("[button: Crimson Pro]") } }
        assertTrue(UiTree.click(activity, "Crimson Pro"))
        val next = start(open)
        assertEquals("Crimson Pro", next.getFontFamily()) // the font picked ("bookFont") too
        val again = WebUtils.findActivity(next.webBridge!!.webView.context)!!
        UiTree.click(again, "Reader settings")
        assertEquals("Page margin - 10% +", row(UiTree.root(again)!!, "Page margin")!!.allText())
        val fontRow = again.getString(com.obvivan.R.string.get_subtitle) // the status bar's font size
        Fn.call(row(UiTree.root(again)!!, fontRow)!!.findClickable("+").clickHandler())
        fun iconButton(n: UiNode): UiNode? = if (n.kind == "iconButton" && n.clickHandler() != null) n else n.children.firstNotNullOfOrNull { iconButton(it) }
        StartJobsTest.put("bgColor", 0xFF303030.toInt()) // a dark page
        Fn.call(iconButton(UiTree.root(again)!!)!!.clickHandler()) // the settings' reset (ReaderDefaultsAction kind 0)
        assertEquals(listOf("Page margin - 5% +", "$fontRow - 100% +"), listOf("Page margin", fontRow).map { row(UiTree.root(again)!!, it)!!.allText() })
        shadowOf(Looper.getMainLooper()).idle() // and the book theme's page colour reaches the page
        assertTrue(next.script, next.script.startsWith("reader.setStyle(") && next.script.contains(ColorUtils.css(ReaderThemes.bookTheme.bg)))
    }

    /**
     * Job 20: a tap does what its zone holds (the "tapZones" setting): turn pages, make the font bigger and restyle the
     * page; the page's keys turn pages too, a space with the reverse flag (shift) back.
     */
    @Test
    fun tapZonesAndKeysTurnPagesAndResizeTheFont() {
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip"))
        reader.event("onTap", 0.1, 0.5)
        assertEquals("reader.prev()", reader.script)
        reader.event("onTap", 0.9, 0.1)
        assertEquals(125, reader.fontSize.get())
        assertTrue(reader.script, reader.script.startsWith("reader.setStyle(") && reader.script.contains("\\\"fontSize\\\":125"))
        TapZones.saveTapZones(TapZones.defaultZoneOrder.reversed())
        reader.event("onTap", 0.1, 0.5)
        assertEquals("reader.next()", reader.script)
        reader.event("onKey", " ", true)
        assertEquals("reader.prev()", reader.script)
        reader.event("onKey", "ArrowDown", false)
        assertEquals("reader.next()", reader.script)
    }

    /** Job 20: the reader's settings show its themes; a theme's editor keeps the digits typed in a colour's number field, shows them again (its restart) and saves the colour. */
    @Test
    fun aThemeColourTypedInItsNumberFieldIsSaved() {
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip"))
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        UiTree.click(activity, "Reader settings")
        UiTree.click(activity, "Edit")
        Fn.call(field(UiTree.root(activity)!!)!!.modifier.find("valueChange")!!.value, "12a")
        assertTrue(UiTree.text(activity), UiTree.text(activity).contains("[field: 12]"))
        UiTree.click(activity, "Save")
        assertEquals(12, reader.getPalettes().last().bg)
    }

    /** Job 20: the reader settings' font row opens the font picker, its ♥ is kept, and the font picked there is the reader's. */
    @Test
    fun aFontPickedInTheReaderSettingsIsTheReaders() {
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip"))
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        UiTree.click(activity, "Reader settings")
        assertTrue(UiTree.click(activity, FontRegistry.findFamily(reader.getFontFamily()).name)) // the font row
        waitFor { UiTree.text(activity).takeIf { it.contains("[button: Crimson Pro]") } }
        assertTrue(UiTree.click(activity, "\u2665")) // ♥ turns the user's fonts over and keeps it, as the picker reads it at its start
        assertFalse(AppSettings.settings.getBoolean("showMyFonts", true))
        assertTrue(UiTree.click(activity, "Crimson Pro"))
        assertEquals("Crimson Pro", reader.getFontFamily())
    }

    /** Job 20: the font picker names the chosen font and lists the online catalog's fonts, and one whose download fails is said so. */
    @Test
    fun anOnlineFontThatFailsToDownloadIsSaid() {
        val closed = java.net.ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val proxies = java.net.ProxySelector.getDefault()
        java.net.ProxySelector.setDefault(java.net.ProxySelector.of(java.net.InetSocketAddress("127.0.0.1", closed))) // the download's way out
        try {
            val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip"))
            val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
            UiTree.click(activity, "Reader settings")
            assertTrue(UiTree.click(activity, FontRegistry.findFamily(reader.getFontFamily()).name))
            waitFor { UiTree.text(activity).takeIf { it.contains("[button: \u2713 Default]") } } // the chosen font, by name (its family is "")
            waitFor { FontCatalog.onlineFonts.value.takeIf { it.isNotEmpty() } }
            waitFor { UiTree.text(activity).takeIf { it.contains("[button: \u2601 Lora]") } }
            assertTrue(UiTree.click(activity, "\u2601 Lora"))
            assertEquals("Could not load the font Lora", waitFor { ShadowToast.getTextOfLatestToast() })
        } finally {
            java.net.ProxySelector.setDefault(proxies)
        }
    }

    /** Job 20: the status bar's place picked in the reader settings' sheet (Percent: the bar hidden, the percent shown) is the one the row then names, also when the book is opened again; the percent's size row steps its size. */
    @Test
    fun theStatusBarPlacePickedIsShown() {
        val open = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip")
        val reader = start(open)
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        UiTree.click(activity, "Reader settings")
        assertTrue(UiTree.click(activity, "Status bar · Bottom"))
        fun sheet(n: UiNode): UiNode? = if (n.kind == "sheet") n else n.children.firstNotNullOfOrNull { sheet(it) }
        Fn.call(sheet(UiTree.root(activity)!!)!!.findClickable("Percent").clickHandler())
        assertTrue(UiTree.text(activity), UiTree.text(activity).contains("[button: Percent]") && sheet(UiTree.root(activity)!!) == null)
        fun row(n: UiNode, label: String): UiNode? = if (n.kind == "row" && n.allText().startsWith(label)) n else n.children.firstNotNullOfOrNull { row(it, label) }
        val percentSize = activity.getString(com.obvivan.R.string.settings_page_label) // the percent's text size, stepped by its +
        Fn.call(row(UiTree.root(activity)!!, percentSize)!!.findClickable("+").clickHandler())
        assertEquals("$percentSize - 110% +", row(UiTree.root(activity)!!, percentSize)!!.allText())
        val again = WebUtils.findActivity(start(open).webBridge!!.webView.context)!! // the book reopened keeps the choice
        UiTree.click(again, "Reader settings")
        assertTrue(UiTree.text(again), UiTree.text(again).contains("[button: Percent]"))
    }

    private fun openPdf(vararg pages: String): Pair<ComposeMainActivity, PdfReader> {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "pages.pdf")
        PDDocument().use { pdf ->
            pdf.documentCatalog.documentOutline = PDDocumentOutline()
            for (words in pages) {
                val page = PDPage().also { pdf.addPage(it) }
                PDPageContentStream(pdf, page).use {
                    it.beginText(); it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
                    it.newLineAtOffset(72f, 700f)
                    for (line in words.split('\n')) { it.showText(line); it.newLineAtOffset(0f, -20f) } // a line a '\n'
                    it.endText()
                }
                pdf.documentCatalog.documentOutline.addLast(PDOutlineItem().apply { title = words; setDestination(page) }) // the contents
            }
            pdf.save(file)
        }
        val activity = StartJobsTest.build(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf")).get()
        shadowOf(Looper.getMainLooper()).idle()
        val reader = activity.keyHandler as PdfReader
        waitFor { reader.pageCount.intValue.takeIf { it == pages.size } }
        return activity to reader
    }

    /** Jobs 5, 16-19 in the reader: a PDF opens in the fixed-layout viewer, turns pages (a volume key), finds a word from the search popup, goes to the nearby page holding a text, to the page typed in the go-to-page dialog, to an entry of its outline in the contents dialog, to a bookmark of the bookmarks popup and to the page of a highlight bookmarked there. */
    @Test
    fun pdfOpensTurnsPagesAndFindsText() {
        val (activity, reader) = openPdf("First page", "Second page", "The clocks were striking thirteen")
        waitFor { UiTree.text(activity).takeIf { it.contains("<canvas>") } } // the page view's loader has drawn the page
        TtsController.setIsSpeaking(false); MusicPlayer.setPlayingState(false) // earlier tests may leave either on
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        waitFor { UiTree.text(activity).takeIf { it.contains("Page 2 / 3") } }
        UiTree.click(activity, "Search") // the app's search popup, whose list takes the reader as a ReaderViewModel
        Fn.call(field(UiTree.root(activity)!!)!!.modifier.find("valueChange")!!.value, "thirteen")
        Fn.call(clickable(field(UiTree.root(activity)!!)!!)!!.clickHandler()) // the field's search button
        waitFor { UiTree.text(activity).takeIf { it.contains("[button: The clocks were striking thirteen]") } }
        assertEquals(2, reader.currentPage.intValue)
        assertTrue(UiTree.click(activity, "The clocks were striking thirteen")) // a hit goes to its text and closes the popup
        waitFor { UiTree.text(activity).takeIf { it.contains("Page 3 / 3") && !it.contains("striking thirteen]") } }
        reader.seekToText("Second")
        waitFor { reader.currentPage.intValue.takeIf { it == 1 } }
        assertTrue(UiTree.click(activity, "Go to page"))
        Fn.call(field(UiTree.root(activity)!!)!!.modifier.find("valueChange")!!.value, "3")
        assertTrue(UiTree.click(activity, "Ok"))
        waitFor { UiTree.text(activity).takeIf { it.contains("Page 3 / 3") && !it.contains("Go to page\n") } }
        assertTrue(UiTree.click(activity, "Content of book"))
        assertTrue(UiTree.click(activity, "First page")) // the outline's entry goes to its page
        waitFor { UiTree.text(activity).takeIf { it.contains("Page 1 / 3") } }
        kotlinx.coroutines.runBlocking { reader.repository.database.bookmarkDao().save(null, reader.bookPath, "Second page", 0.5f, "p. 2") }
        assertTrue(UiTree.click(activity, "Bookmarks"))
        waitFor { UiTree.text(activity).takeIf { it.contains("[button: Second page]") } } // the book's bookmark records
        assertTrue(UiTree.click(activity, "Second page"))
        waitFor { UiTree.text(activity).takeIf { it.contains("Page 2 / 3") } }
        kotlinx.coroutines.runBlocking { reader.repository.database.pdfAnnotationDao().insert(BookItem(path = reader.bookPath, page = 2, type = "highlight", color = 0, rects = "", text = "striking thirteen")) }
        assertTrue(UiTree.click(activity, "Bookmarks")) // a highlight on the last page, bookmarked there, opens that page
        waitFor { UiTree.text(activity).takeIf { it.contains("striking thirteen Add bookmark") } }
        assertTrue(UiTree.click(activity, "Add bookmark"))
        waitFor { UiTree.text(activity).takeIf { it.contains("[button: striking thirteen]") } }
        assertTrue(UiTree.click(activity, "striking thirteen"))
        waitFor { UiTree.text(activity).takeIf { it.contains("Page 3 / 3") } }
    }

    /** Job 18: a PDF search typed again while the first still runs keeps the popup busy until the new search's hits are in. */
    @Test
    fun aNewPdfSearchStaysBusyUntilItsHitsAreIn() {
        val (activity, reader) = openPdf(*Array(40) { "Page $it" }, "The clocks were striking thirteen")
        UiTree.click(activity, "Search")
        Fn.call(field(UiTree.root(activity)!!)!!.modifier.find("valueChange")!!.value, "Page")
        Fn.call(clickable(field(UiTree.root(activity)!!)!!)!!.clickHandler())
        shadowOf(Looper.getMainLooper()).idle()
        Fn.call(field(UiTree.root(activity)!!)!!.modifier.find("valueChange")!!.value, "thirteen")
        Fn.call(clickable(field(UiTree.root(activity)!!)!!)!!.clickHandler()) // cancels the first search
        waitFor { reader.searchHits.value.takeUnless { reader.busyState.value } }
        assertEquals(listOf("The clocks were striking thirteen"), reader.searchHits.value)
    }

    /** Job 16: a comic whose archive holds no pictures opens on the page view's message that its page failed. */
    @Test
    fun aComicWithNoPicturesSaysItsPageFailed() {
        val comic = File(RuntimeEnvironment.getApplication().filesDir, "empty.cbz")
        ZipOutputStream(comic.outputStream()).use { it.putNextEntry(ZipEntry("readme.txt")); it.write("no pictures".toByteArray()) }
        val activity = StartJobsTest.build(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(comic), "application/x-cbz")).get()
        waitFor { UiTree.text(activity).takeIf { it.contains(activity.getString(com.obvivan.R.string.page_failed_message)) } }
    }

    /** Job 2: a book whose file is gone opens on the reader's message that names it. */
    @Test
    fun aMissingFileIsNamedOnTheReader() {
        val gone = File(RuntimeEnvironment.getApplication().filesDir, "gone.epub")
        val activity = StartJobsTest.build(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(gone), "application/epub+zip")).get()
        waitFor { UiTree.text(activity).takeIf { it.contains(gone.path) } }
        assertEquals(gone.path, activity.keyHandler!!.statusMessage.value)
    }

    /**
     * Job 20: the reader settings' switch list (its advanced section) keeps working after a switch changes, and its crop switch
     * opens the crop dialog; the manual crop and the whole page as crop that it takes are saved when it goes (back) and are in
     * force when the book opens again; the pages take the page colour as tint.
     */
    @Test
    fun pdfCropAndTintFollowTheSettings() {
        val (activity, reader) = openPdf("One", "Two")
        assertTrue(UiTree.click(activity, "Reader settings"))
        assertTrue(UiTree.click(activity, "Keep screen on"))
        assertEquals(false, reader.isKeepScreenOn) // on at first
        assertTrue(UiTree.click(activity, "Get pdf label"))
        assertTrue(UiTree.click(activity, "Crop manual"))
        assertTrue(UiTree.click(activity, IconSet.REMOVE_ICON.value.toString()))
        fun dialog(n: UiNode): UiNode? = if (n.kind == "dialog") n else n.children.firstNotNullOfOrNull { dialog(it) }
        // ShowPreviewPanel draws the page CropPreviewJob rendered (a spinner until it has one)
        fun painted(n: UiNode): Any? = (n.modifier.find("paint")?.value as? Painter)?.source ?: n.children.firstNotNullOfOrNull { painted(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(painted(dialog(UiTree.root(activity)!!)!!) is android.graphics.Bitmap)
        // PageDrawLambda sizes it to the page's proportions (a US Letter page, 612 by 792): with no crop saved, the whole page
        fun sized(n: UiNode): String? = n.modifier.find("size")?.value as? String ?: n.children.firstNotNullOfOrNull { sized(it) }
        val (w, h) = sized(dialog(UiTree.root(activity)!!)!!)!!.split("x").map { it.toFloat() }
        assertEquals(612f / 792f, w / h, 0.001f)
        Fn.call(dialog(UiTree.root(activity)!!)!!.modifier.find("onDismiss")!!.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reader.isCropEnabled())
        StartJobsTest.put("bgColor", 0xFFEEDDCC.toInt())
        val again = PdfReader(reader.bookPath, CoroutineScopes.defaultScope())
        kotlinx.coroutines.runBlocking { again.open(-1) }
        assertEquals(PageRect(0f, 0f, 1f, 1f), again.shownCrop(0))
        assertEquals(0xFFEEDDCC.toInt(), again.backgroundColor.h())
    }

    /** Job 20: the open book keeps the activity's screen on while the reader settings' "Keep screen on" is (at first); off, or the book closed, no longer. */
    @Test
    fun theOpenBookKeepsTheScreenOnAsSet() {
        val activity = StartJobsTest.build(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip")).get()
        waitFor { activity.keyHandler as? ReaderController }
        val window = activity.window.decorView
        assertTrue(window.keepScreenOn)
        assertTrue(UiTree.click(activity, "Reader settings"))
        assertTrue(UiTree.click(activity, "Keep screen on"))
        assertFalse(window.keepScreenOn)
        assertTrue(UiTree.click(activity, "Keep screen on"))
        assertTrue(window.keepScreenOn)
        assertTrue(UiTree.click(activity, "Back"))
        assertFalse(window.keepScreenOn)
    }

    /** Job 2: a book never opened before, opened by VIEW with a page, asks the engine for that page once it reports its page count. */
    @Test
    fun aNewBookOpensAtThePageAskedFor() {
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip").putExtra("page", 3))
        reader.event("onReady")
        waitFor { reader.script.takeIf { it.startsWith("reader.open(") } }
        reader.event("onRelocate", """{"fraction":0,"total":10,"current":0}""")
        assertEquals("reader.goToPage(3, 10)", waitFor { reader.script.takeIf { it.startsWith("reader.goTo") } })
    }

    /** Job 15: a MOBI book reaches the page as the HTML of its text records (PalmDOC-packed). */
    @Test
    fun mobiReachesThePageAsHtml() {
        val bytes = FormatReadersTest.Mobi.build("Full", "Title", "Author", byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        bytes[104 + 1] = 2 // record 0 (at 104): PalmDOC text, one text record
        bytes[104 + 9] = 1
        byteArrayOf(0x61, 0xE8.toByte(), 0x80.toByte(), 0x19).copyInto(bytes, bytes.size - 8) // the text record: "a", " h", then 4 bytes from 3 back
        val mobi = File(RuntimeEnvironment.getApplication().filesDir, "m.mobi").apply { writeBytes(bytes) }
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(mobi), "application/x-mobipocket-ebook"))
        reader.event("onReady")
        val open = waitFor { reader.script.takeIf { it.startsWith("reader.open(") } }
        assertTrue(open, open.startsWith("reader.open(\"m.mobi.html\""))
        assertEquals("a ha ha", File(ReaderPages.folder(mobi.path), "m.mobi.html").readText())
    }

    /** Jobs 15-16: a book that fails to open says why: a damaged EPUB the engine's error, a broken PDF and a DJVU (no DjVu renderer) their document's. */
    @Test
    fun booksThatFailToOpenSayWhy() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(DjvuRenderer.RENDERER_ACTION) // as where no renderer is installed
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip"))
        reader.event("onError", "the book cannot be read: sample.epub")
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        assertTrue(UiTree.text(activity), UiTree.text(activity).contains("the book cannot be read: sample.epub"))
        for ((name, type) in listOf("broken.pdf" to "application/pdf", "scan.djvu" to "image/vnd.djvu")) {
            val file = File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeText("not a document") }
            val shown = StartJobsTest.build(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type)).get()
            val message = waitFor { (shown.keyHandler as? PdfReader)?.statusMessage?.value?.takeIf { it.isNotEmpty() } }
            assertTrue(message, !message.contains(file.path) && UiTree.text(shown).contains(message))
        }
    }

    /** Job 34: the selection panel's search opens the search dialog on the selected words, the reader searching the book for them. */
    @Test
    fun aSelectionSearchedFromItsPanelFillsTheSearchDialog() {
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip"))
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        reader.event("onSelection", "bright cold", "epubcfi(/6/2!/4/4,:9,:20)", false)
        assertTrue(UiTree.text(activity), UiTree.click(activity, "search_icon"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("bright cold", reader.searchQuery.getValue())
        assertEquals("reader.searchAll(\"bright cold\")", reader.script)
    }

    /**
     * Job 34: the selection panel shares the quote with the book's title and chapter and has a button for each app that
     * takes text (PROCESS_TEXT apps here), which gets the words; an app picked off is hidden, also at the next start.
     */
    @Test
    fun theSelectionPanelSharesTheQuoteAndSendsTheWordsToTheAppsShown() {
        val app = RuntimeEnvironment.getApplication()
        val dictionary = android.content.ComponentName("org.example.words", "org.example.words.Lookup")
        for ((component, label) in listOf(dictionary to "Word lookup", android.content.ComponentName("org.example.notes", "org.example.notes.Add") to "Note taker")) {
            shadowOf(app.packageManager).addActivityIfNotPresent(component).nonLocalizedLabel = label
            shadowOf(app.packageManager).addIntentFilterForActivity(component,
                android.content.IntentFilter(Intent.ACTION_PROCESS_TEXT).apply { addDataType("text/plain") })
        }
        val open = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip")
        val reader = start(open)
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        reader.event("onOpened", "epubcfi(/6/2!/4/2)", """{"title":"Sample","toc":[]}""")
        reader.event("onRelocate", """{"fraction":0,"total":3,"current":0,"cfi":"epubcfi(/6/2!/4/8)","chapter":"One"}""")
        reader.event("onSelection", "bright cold", "epubcfi(/6/2!/4/4,:9,:20)", false)
        assertTrue(UiTree.text(activity), UiTree.click(activity, "Word lookup")) // shown: the first apps found are all shown
        val lookup = shadowOf(app).nextStartedActivity
        assertEquals(dictionary to "bright cold", lookup.component to lookup.getStringExtra(Intent.EXTRA_PROCESS_TEXT))
        assertTrue(UiTree.click(activity, "Share"))
        val quote = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("\"bright cold\"\n\nSample, One", quote.getStringExtra(Intent.EXTRA_TEXT))
        reader.event("onSelection", "bright cold", "epubcfi(/6/2!/4/4,:9,:20)", false) // Share ended the selection
        assertTrue(UiTree.click(activity, "Edit"))
        assertTrue(UiTree.text(activity), UiTree.click(activity, "✓ Word lookup")) // picked off
        assertTrue(UiTree.click(activity, "Ok"))
        UiTree.text(activity).let { assertTrue(it, it.contains("[button: Note taker]") && !it.contains("Word lookup")) }
        val next = start(open)
        next.event("onSelection", "bright cold", "epubcfi(/6/2!/4/4,:9,:20)", false)
        val again = WebUtils.findActivity(next.webBridge!!.webView.context)!!
        UiTree.text(again).let { assertTrue(it, it.contains("[button: Note taker]") && !it.contains("Word lookup")) }
    }

    /** Job 20: Crop auto, turned on in the crop dialog, trims the white margins of the page shown to its text. */
    @Test
    fun autoCropTrimsThePageShownToItsText() {
        val (activity, reader) = openPdf(List(12) { "A line of words between wide margins" }.joinToString("\n"))
        assertTrue(UiTree.click(activity, "Reader settings"))
        assertTrue(UiTree.click(activity, "Get pdf label"))
        assertTrue(UiTree.click(activity, "Crop manual"))
        fun dialog(n: UiNode): UiNode? = if (n.kind == "dialog") n else n.children.firstNotNullOfOrNull { dialog(it) }
        assertTrue(UiTree.click(activity, "Crop auto"))
        Fn.call(dialog(UiTree.root(activity)!!)!!.modifier.find("onDismiss")!!.value)
        shadowOf(Looper.getMainLooper()).idle()
        val crop = waitFor { reader.shownCrop(0).takeIf { it != PageRect.EMPTY } }
        assertTrue("$crop", crop.left > 0.05f && crop.top > 0.05f && crop.bottom < 0.6f && crop.right < 0.9f)
    }

    /**
     * Job 19: the selection panel's note button opens the note dialog, whose note is stored on the selection and listed
     * in the Notes tab after the book is opened again; a selection made while the note is stored keeps its panel. The page
     * is given each of the book's marks (two highlights and the note) after each save and again once the book reopens.
     */
    @Test
    fun aNoteWrittenFromTheSelectionPanelIsListedInTheNotesTab() {
        val open = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book()), "application/epub+zip")
        val reader = start(open)
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        val marks = listOf("epubcfi(/6/2!/4/2,:0,:5)", "epubcfi(/6/2!/4/6,:0,:4)", "epubcfi(/6/2!/4/4,:9,:20)")
        for (cfi in marks.take(2)) {
            reader.event("onSelection", "words", cfi, false)
            assertTrue(UiTree.click(activity, "fallback")) // the selection panel's highlight style
            waitFor { reader.script.takeIf { it.startsWith("reader.setAnnotations(") && it.contains(cfi) } }
        }
        reader.event("onSelection", "bright cold", "epubcfi(/6/2!/4/4,:9,:20)", false)
        assertTrue(UiTree.click(activity, "edit_icon"))
        Fn.call(field(UiTree.root(activity)!!)!!.modifier.find("valueChange")!!.value, TextFieldValue("A cold day", 0L))
        fun nodes(n: UiNode): List<UiNode> = listOf(n) + n.children.flatMap { nodes(it) }
        Fn.call(nodes(UiTree.root(activity)!!).dropWhile { it.kind != "field" }.drop(1).filter { it.clickHandler() != null }[1].clickHandler()) // the dialog's done
        reader.event("onSelection", "It was", "epubcfi(/6/2!/4/4,:0,:6)", false)
        val drawn = waitFor { reader.script.takeIf { it.startsWith("reader.setAnnotations(") && it.contains(marks[2]) } } // the note is drawn
        assertTrue(drawn, marks.all { drawn.contains(it) }) // with both highlights
        assertTrue(UiTree.text(activity), UiTree.text(activity).contains("[button: strike]"))
        val next = start(open)
        next.event("onOpened", "epubcfi(/6/2!/4/2)", "{}")
        val redrawn = waitFor { next.script.takeIf { it.startsWith("reader.setAnnotations(") } }
        assertTrue(redrawn, marks.all { redrawn.contains(it) })
        val again = WebUtils.findActivity(next.webBridge!!.webView.context) as ComposeMainActivity
        kotlinx.coroutines.runBlocking { BookRepository2.getInstance().register(reader.bookPath) }
        again.bookState.value = null
        UiTree.click(again, "Notes")
        waitFor { UiTree.text(again).takeIf { it.contains("[button: A cold day]") } }
    }

    /** Job 21: the reader settings' "Reflow pages" shows a PDF's pages reflowed (PageRenderer's laid-out tiles) in place of the page image, and the page image again when it is off. */
    @Test
    fun aPdfInTheReflowModeShowsItsPagesReflowed() {
        val (activity, _) = openPdf(List(12) { "A line of words between wide margins" }.joinToString("\n"))
        waitFor { UiTree.text(activity).takeIf { it.contains("<canvas>") } }
        assertTrue(UiTree.click(activity, "Reader settings"))
        assertTrue(UiTree.click(activity, "Reflow pages"))
        waitFor { UiTree.text(activity).takeIf { it.contains("<list>\n    [image]") && !it.contains("<canvas>") } }
        assertTrue(UiTree.click(activity, "Reflow pages"))
        waitFor { UiTree.text(activity).takeIf { it.contains("<canvas>") && !it.contains("<list>") } }
    }

    /**
     * Job 19: in the bookmarks popup a long press selects a mark and a click then selects or deselects one; Copy and Quote card
     * take the selected marks' texts (the card with the book's title and chapter), and Go to page goes to the place of a note's
     * bookmark selected.
     */
    @Test
    fun marksSelectedInTheBookmarksPopupAreCopiedAndANotesBookmarkOpens() {
        val path = book().path
        val reader = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(path)), "application/epub+zip"))
        val activity = WebUtils.findActivity(reader.webBridge!!.webView.context)!!
        reader.event("onOpened", "epubcfi(/6/2!/4/2)", """{"title":"Sample","toc":[]}""")
        reader.event("onRelocate", """{"fraction":0,"total":3,"current":0,"cfi":"epubcfi(/6/2!/4/8)","chapter":"One"}""")
        for ((text, cfi) in listOf("It was" to "epubcfi(/6/2!/4/4,:0,:6)", "bright cold" to "epubcfi(/6/2!/4/4,:9,:20)")) {
            reader.event("onSelection", text, cfi, false)
            reader.saveNote(0xFFFF00, "highlight", null)
        }
        reader.event("onSelection", "day", "epubcfi(/6/2!/4/4,:21,:24)", false)
        reader.saveNote(0xFFFF00, "note", "A cold day")
        kotlinx.coroutines.runBlocking { reader.repository.database.bookmarkDao().save(null, path, "A cold day", 0.75f, "p. 1") }
        fun open() {
            assertTrue(UiTree.click(activity, "Bookmarks"))
            waitFor { UiTree.text(activity).takeIf { it.contains("It was") && it.contains("bright cold") && it.contains("[button: A cold day]") } }
        }
        fun press(text: String) = Fn.call(UiTree.root(activity)!!.findClickable(text)!!.modifier.find("longClick")!!.value)
        fun dialog(n: UiNode): UiNode? = if (n.kind == "dialog") n else n.children.firstNotNullOfOrNull { dialog(it) }
        fun menu(text: String) = Fn.call(dialog(UiTree.root(activity)!!)!!.findClickable(text)!!.clickHandler())
        open()
        press("It was")
        assertTrue(UiTree.click(activity, "bright cold")) // a click while selecting selects
        assertTrue(UiTree.click(activity, "1  A cold day"))
        assertTrue(UiTree.click(activity, "1  A cold day")) // and deselects
        waitFor { UiTree.text(activity).takeIf { it.contains("✓ 1  It was") && it.contains("✓ 1  bright cold") && !it.contains("✓ 1  A cold") } }
        menu("Copy")
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("It was\n\nbright cold", clipboard.primaryClip!!.getItemAt(0).text.toString())
        open()
        press("It was")
        press("bright cold")
        menu("Quote card") // the card is shown with the popup
        waitFor { UiTree.text(activity).takeIf { it.contains("  <panel>\n    It was\n\nbright cold") } }
        UiTree.text(activity).let { assertTrue(it, it.contains("bright cold\n    Sample\n    One\n") && !it.contains("epubcfi")) }
        assertTrue(UiTree.click(activity, "Cancel"))
        press("A cold day") // the note's bookmark record
        menu("Go to page")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reader.goToFraction(0.75)", reader.script)
    }

    /** Job 19: a mark handed on by the other reader ("librera.annotations") is anchored by the page; handed on again moved, it is anchored again at its new place. */
    @Test
    fun aMarkHandedOnAgainMovedIsAnchoredAgain() {
        val file = book()
        fun open(cfi: String) = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/epub+zip")
            .putExtra("librera.annotations", """[{"t":5,"text":"bright cold","p":0.25,"cfi":"$cfi"}]"""))
        val reader = open("epubcfi(/6/2!/4/4,:9,:20)")
        reader.event("onOpened", "epubcfi(/6/2!/4/2)", "{}")
        waitFor { reader.script.takeIf { it.startsWith("reader.anchor(") } }
        reader.event("onAnchored", """[{"id":1,"cfi":"epubcfi(/6/2!/4/4,:9,:20)"}]""")
        val rows = BookRepository2.getInstance().database.bookDao().connection
        fun place() = rows.prepare("SELECT RECTS FROM PDF_ANNOTATION WHERE ID = 1").use { if (it.step()) it.getText(0) else null }
        waitFor { place()?.takeIf { it == "epubcfi(/6/2!/4/4,:9,:20)" } }
        val next = open("epubcfi(/6/4!/4/2,:0,:5)")
        next.event("onOpened", "epubcfi(/6/2!/4/2)", "{}")
        val anchor = waitFor { next.script.takeIf { it.startsWith("reader.anchor(") } }
        assertTrue(anchor, anchor.contains("epubcfi(/6/4!/4/2,:0,:5)"))
    }
}
