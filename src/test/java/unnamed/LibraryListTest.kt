package unnamed

import com.obvivan.ComposeMainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Jobs 10 and 11: the library's shelves list the scanned books, sorted, searched and narrowed to favourites or a tag. */
@RunWith(RobolectricTestRunner::class)
class LibraryListTest {
    private lateinit var main: ComposeMainActivity

    /** A book of the shared storage, which the folders tab shows. */
    private val emma = File(android.os.Environment.getExternalStorageDirectory(), "Gone/Emma.txt")

    @Before
    fun scanThreeBooks() {
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "list").apply { mkdirs() }
        for (name in listOf("Cherry", "apple", "Banana")) File(folder, "$name.txt").writeText(name)
        emma.parentFile!!.mkdirs()
        emma.writeText("Emma")
        ScanFolders.setRoots(listOf(folder.path, emma.parent!!))
        main = UiJobsTest.start()
        scan()
    }

    private fun scan() {
        val passes = LibraryScanner.progress.value
        LibraryScanner.enqueueScan(BookRepository2.getInstance())
        runBlocking { withTimeout(20_000) { LibraryScanner.progress.first { it > passes } } }
    }

    /** The screen once it shows text (the lists load in the background). */
    private fun screen(text: String): String {
        repeat(100) { if (!UiTree.text(main).contains(text)) { Thread.sleep(50); UiJobsTest.idle() } }
        return UiTree.text(main)
    }

    @After
    fun stop() {
        StartJobsTest.end()
        BookRepository2.shutdown()
        stopKoin()
    }

    /** The books the shelf shows, in its order, once the list has them. */
    private fun shown(expected: List<String>): List<String> {
        var books = emptyList<String>()
        repeat(100) {
            UiJobsTest.idle()
            books = Regex("\\[button: (apple|Banana|Cherry)]").findAll(UiTree.text(main)).map { it.groupValues[1] }.toList()
            if (books == expected) return books
            Thread.sleep(50)
        }
        return books
    }

    /** The shelf opened again. */
    private fun reopen() {
        UiJobsTest.click(main, "< First shelf title")
        UiJobsTest.click(main, "First shelf title")
    }

    /**
     * The library shelf sorts by the sort menu's pick, newest or last first ("sortByReverse" off, as the shelf widget
     * reads it), and ↓ turns the order; both are kept when the shelf is opened again; its search narrows the list.
     */
    @Test
    fun sortsAndSearches() {
        UiJobsTest.click(main, "First shelf title")
        UiJobsTest.click(main, "inactive_icon")
        UiJobsTest.click(main, "TITLE")
        reopen()
        assertEquals(listOf("Cherry", "Banana", "apple"), shown(listOf("Cherry", "Banana", "apple")))
        UiJobsTest.click(main, "inactive_icon")
        UiJobsTest.click(main, "↓")
        reopen()
        assertEquals(listOf("apple", "Banana", "Cherry"), shown(listOf("apple", "Banana", "Cherry")))
        UiJobsTest.click(main, "search_icon")
        fun field(n: UiNode): UiNode? = if (n.kind == "textField") n else n.children.firstNotNullOfOrNull { field(it) }
        Fn.call(field(UiTree.root(main)!!)!!.modifier.find("onValueChange")!!.value, "nan")
        assertEquals(listOf("Banana"), shown(listOf("Banana")))
    }

    /** The Recent shelf (the second) lists the books last opened first, whatever the library's sort. */
    @Test
    fun recentShelfListsTheLastOpenedFirst() {
        for (book in listOf("apple", "Banana")) {
            UiJobsTest.click(main, "First shelf title")
            screen("[button: $book]")
            assertTrue(UiJobsTest.click(main, book).contains("$book.txt"))
            UiJobsTest.back(main)
        }
        UiJobsTest.click(main, "Second shelf title")
        assertEquals(listOf("Banana", "apple"), shown(listOf("Banana", "apple")))
    }

    private fun selectEmmaInTheFoldersTab() {
        UiJobsTest.click(main, "Folders")
        UiJobsTest.listed(main)
        UiJobsTest.click(main, "Internal storage")
        UiJobsTest.listed(main)
        UiJobsTest.click(main, "Gone")
        UiJobsTest.listed(main)
        Fn.call(UiTree.root(main)!!.findClickable("Emma.txt")!!.modifier.find("longClick")!!.value)
    }

    /** A book deleted in the folders tab leaves the library and is not listed on the Excluded shelf (the seventh): it is missing, not excluded. */
    @Test
    fun bookDeletedInTheFoldersTab() {
        selectEmmaInTheFoldersTab()
        UiJobsTest.click(main, "Delete")
        repeat(60) { if (UiJobsTest.dialog(UiTree.root(main)!!) == null) { Thread.sleep(50); UiJobsTest.idle() } }
        Fn.call(UiJobsTest.dialog(UiTree.root(main)!!)!!.findClickable("Delete")!!.clickHandler())
        val repository = BookRepository2.getInstance()
        fun listed() = runBlocking { repository.books("", null, FilterType.ALL, SortMode.TITLE, true, null).first() }.any { it.path == emma.path }
        repeat(100) { if (listed()) { Thread.sleep(50); UiJobsTest.idle() } }
        UiJobsTest.click(main, "Library")
        UiJobsTest.click(main, "Seventh shelf title")
        repeat(20) { Thread.sleep(50); UiJobsTest.idle() }
        val excluded = UiTree.text(main)
        assertTrue(excluded, !emma.exists() && !listed() && excluded.contains("<list>") && !excluded.contains("Emma"))
    }

    /** The back key closes the folders tab's Info dialog alone: the selection stays, and the next press clears it. */
    @Test
    fun backClosesTheFolderInfoDialogFirst() {
        selectEmmaInTheFoldersTab()
        UiJobsTest.click(main, "Info")
        repeat(60) { if (UiJobsTest.dialog(UiTree.root(main)!!) == null) { Thread.sleep(50); UiJobsTest.idle() } }
        for (dialog in listOf(true, false)) {
            assertEquals(UiTree.text(main), listOf(dialog, true), listOf(UiJobsTest.dialog(UiTree.root(main)!!) != null, UiTree.text(main).contains("1 selected")))
            UiJobsTest.back(main)
        }
        assertTrue(UiTree.text(main), !UiTree.text(main).contains("1 selected"))
    }

    /**
     * The filter row's tag chip: a long press opens its menu, which the back key closes alone; the library stays. The menu's
     * entry lists the tag's books, as the chip's click does. The back key then closes the shelf, and the next press the app.
     */
    @Test
    fun backClosesTheTagChipsMenuFirst() {
        val repository = BookRepository2.getInstance()
        val cherry = runBlocking { repository.books("", null, FilterType.ALL, SortMode.TITLE, true, null).first() }.first { it.title == "Cherry" }
        runBlocking { repository.applyToPath(cherry.path, "fruit") }
        UiJobsTest.click(main, "First shelf title")
        UiJobsTest.click(main, "ObviVan")
        screen("fruit 1")
        Fn.call(UiTree.root(main)!!.findClickable("fruit")!!.modifier.find("longClick")!!.value)
        UiJobsTest.idle()
        assertTrue(UiTree.text(main), UiTree.text(main).contains("<menu>"))
        UiJobsTest.back(main)
        assertTrue(UiTree.text(main), !main.isFinishing && !UiTree.text(main).contains("<menu>") && UiTree.text(main).contains("fruit 1"))
        Fn.call(UiTree.root(main)!!.findClickable("fruit")!!.modifier.find("longClick")!!.value)
        UiJobsTest.idle()
        fun menu(n: UiNode): UiNode? = if (n.kind == "menu") n else n.children.firstNotNullOfOrNull { menu(it) }
        Fn.call(menu(UiTree.root(main)!!)!!.findClickable("fruit")!!.clickHandler())
        assertEquals(listOf("Cherry"), shown(listOf("Cherry")))
        UiJobsTest.back(main)
        assertTrue(UiTree.text(main), !main.isFinishing && UiTree.text(main).contains("[button: First shelf title]"))
        UiJobsTest.back(main)
        assertTrue(main.isFinishing)
    }

    /** A favourite shows on the favourites shelf (the fourth) and a tagged book in its tag's list. */
    @Test
    fun favouriteAndTagShelves() {
        val repository = BookRepository2.getInstance()
        val byTitle = runBlocking { repository.books("", null, FilterType.ALL, SortMode.TITLE, true, null).first() }.associateBy { it.title }
        runBlocking {
            repository.addFavorite(byTitle.getValue("Banana").path)
            repository.applyToPath(byTitle.getValue("Cherry").path, "classics, fruit")
        }
        UiJobsTest.click(main, "Fourth shelf title")
        assertEquals(listOf("Banana"), shown(listOf("Banana")))
        val tagged = runBlocking { repository.books("", "fruit" as String?, FilterType.TAG, SortMode.TITLE, true, null).first() }.map { it.title }
        assertEquals(listOf("Cherry"), tagged)
    }

    /**
     * The selection bar: share hands the selected book's file on; tag opens the tag picker, whose tag then shows on the
     * tag shelf (the eighth) with its count of books, and the tag's click lists them.
     */
    @Test
    fun selectionBarSharesAndTags() {
        UiJobsTest.click(main, "First shelf title")
        screen("apple")
        Fn.call(UiTree.root(main)!!.findClickable("apple")!!.modifier.find("longClick")!!.value)
        UiJobsTest.click(main, "ic_inbox_text_share")
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_SEND, (chooser.extras!!.get(android.content.Intent.EXTRA_INTENT) as android.content.Intent).action)
        UiJobsTest.click(main, "tag_icon")
        fun field(n: UiNode): UiNode? = if (n.kind == "field") n else n.children.firstNotNullOfOrNull { field(it) }
        Fn.call(field(UiTree.root(main)!!)!!.modifier.find("valueChange")!!.value, "fruit")
        UiJobsTest.click(main, "Confirm label")
        UiJobsTest.click(main, "< First shelf title")
        UiJobsTest.click(main, "Eighth shelf title")
        assertTrue(screen("fruit (1)"), !screen("fruit (1)").contains("Banana"))
        UiJobsTest.click(main, "ObviVan") // a group field picked on the tag shelf leaves its tags' books as they are
        UiJobsTest.click(main, "Authors")
        UiJobsTest.click(main, "fruit (1)")
        assertEquals(listOf("apple"), shown(listOf("apple")))
    }

    /** The sort menu's BOOK_DATE lists the books by their own date, the newest first: an EPUB's creation date, else its year; books without one last. */
    @Test
    fun sortsByTheBooksDate() {
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "list")
        for ((title, date) in listOf("Persuasion" to "<dc:date opf:event=\"creation\">1817-12-20</dc:date>", "Dracula" to "<dc:date>1897</dc:date>")) {
            ZipOutputStream(File(folder, "$title.epub").outputStream()).use { zip ->
                fun put(name: String, data: String) { zip.putNextEntry(ZipEntry(name)); zip.write(data.toByteArray()); zip.closeEntry() }
                put("META-INF/container.xml", "<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"b.opf\"/></rootfiles></container>")
                put("b.opf", "<package xmlns=\"http://www.idpf.org/2007/opf\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:opf=\"http://www.idpf.org/2007/opf\"><dc:title>$title</dc:title>$date</metadata></package>")
            }
        }
        runBlocking { BookRepository2.getInstance().scanLibrary({}, {}) }
        UiJobsTest.click(main, "First shelf title")
        UiJobsTest.click(main, "inactive_icon")
        UiJobsTest.click(main, "BOOK_DATE")
        val expected = listOf("Dracula", "Persuasion", "apple", "Banana", "Cherry", "Emma")
        var books = emptyList<String>()
        for (i in 0 until 100) {
            UiJobsTest.idle()
            books = Regex("\\[button: (\\w+)]").findAll(UiTree.text(main).substringAfter("<list>")).map { it.groupValues[1] }.toList()
            if (books == expected) break
            Thread.sleep(50)
        }
        assertEquals(expected, books)
    }

    /** The header's title row shows the filter row; its Authors groups the shelf by author, each with its count of books, and an author's click lists theirs. */
    @Test
    fun groupsByAuthor() {
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "list")
        for ((title, author) in listOf("Emma" to "Jane Austen", "Persuasion" to "Jane Austen", "Dracula" to "Bram Stoker")) {
            ZipOutputStream(File(folder, "$title.epub").outputStream()).use { zip ->
                fun put(name: String, data: String) { zip.putNextEntry(ZipEntry(name)); zip.write(data.toByteArray()); zip.closeEntry() }
                put("META-INF/container.xml", "<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"b.opf\"/></rootfiles></container>")
                put("b.opf", "<package xmlns=\"http://www.idpf.org/2007/opf\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>$title</dc:title><dc:creator>$author</dc:creator></metadata></package>")
            }
        }
        scan()
        UiJobsTest.click(main, "First shelf title")
        UiJobsTest.click(main, "ObviVan")
        UiJobsTest.click(main, "Authors")
        assertTrue(screen("Bram Stoker (1)"), screen("Bram Stoker (1)").contains("Jane Austen (2)"))
        UiJobsTest.click(main, "Bram Stoker (1)")
        val listed = screen("[button: Dracula]")
        assertTrue(listed, listed.contains("[button: Dracula]") && !listed.contains("[button: Emma]") && !listed.contains("[button: apple]"))
    }

    /** A second apple.txt, in another library folder, scanned: a duplicate of apple by title and by file name. */
    private fun copyApple(): File {
        val copy = File(RuntimeEnvironment.getApplication().filesDir, "other/apple.txt").apply { parentFile!!.mkdirs(); writeText("apple") }
        ScanFolders.setRoots(listOf(File(RuntimeEnvironment.getApplication().filesDir, "list").path, copy.parent!!))
        scan()
        return copy
    }

    /** With duplicates hidden, the starred copy of a book is on the favourites shelf, and a copy taken out of the library leaves the other listed. */
    @Test
    fun aDuplicateHidesACopyOnlyWhereItIsListed() {
        val copy = copyApple()
        val repository = BookRepository2.getInstance()
        runBlocking { repository.addFavorite(copy.path); repository.remove(File(copy.parentFile!!.parentFile, "list/apple.txt").path) }
        UiJobsTest.click(main, "Fourth shelf title")
        assertEquals(listOf("apple"), shown(listOf("apple")))
        UiJobsTest.click(main, "< Fourth shelf title")
        UiJobsTest.click(main, "First shelf title")
        assertTrue(screen("[button: apple]").contains("[button: apple]"))
    }

    /** The library settings' duplicates sheet: "Duplicates by file name" lists one of two copies of a file name. */
    @Test
    fun duplicatesByFileName() {
        copyApple()
        UiJobsTest.click(main, "Settings")
        UiJobsTest.click(main, "Hide duplicates Duplicates by author title")
        UiJobsTest.click(main, "Duplicates by file name")
        UiJobsTest.click(main, "Library")
        UiJobsTest.click(main, "First shelf title")
        screen("[button: Cherry]")
        repeat(10) { Thread.sleep(50); UiJobsTest.idle() }
        assertEquals(UiTree.text(main), 1, Regex("\\[button: apple]").findAll(UiTree.text(main)).count())
    }

    /** The filter row's chips show the shelf's count of books; the favourites chip narrows the list to the favourites. */
    @Test
    fun filterRowChipsChangeTheList() {
        val repository = BookRepository2.getInstance()
        val banana = runBlocking { repository.books("", null, FilterType.ALL, SortMode.TITLE, true, null).first() }.first { it.title == "Banana" }
        runBlocking { repository.addFavorite(banana.path) }
        UiJobsTest.click(main, "First shelf title")
        UiJobsTest.click(main, "ObviVan")
        assertTrue(screen("All label 4"), screen("All label 4").contains("All label 4"))
        UiJobsTest.click(main, "Favorites label 1")
        assertEquals(listOf("Banana"), shown(listOf("Banana")))
        UiJobsTest.click(main, "All label 4")
        assertTrue(screen("[button: Emma]").contains("[button: Emma]"))
    }

    /** The library's filter button opens its popup, whose edit item (✎) runs the controls row's header action; its second chip's click runs too. */
    @Test
    fun filterPopupsEditItem() {
        UiJobsTest.click(main, "Filter label")
        val screen = UiJobsTest.click(main, "✎")
        assertTrue(screen, screen.contains("First shelf title"))
        assertTrue(UiJobsTest.click(main, "Second toggle label").contains("First shelf title"))
    }

    /**
     * Books selected in the folders tab are starred from its selection bar: the favourites shelf and chip list them, also after a restart;
     * removed from the library and added back from its menu, they are on the library shelf again, not the Excluded shelf.
     */
    @Test
    fun folderSelectionStarred() {
        selectEmmaInTheFoldersTab()
        UiJobsTest.click(main, "star_icon")
        repeat(100) { if (runBlocking { BookRepository2.getInstance().getBook(emma.path) }?.favoriteTime == null) { Thread.sleep(50); UiJobsTest.idle() } }
        for ((item, inLibrary) in listOf("Remove from library" to false, "Add to library" to true)) {
            UiJobsTest.click(main, "more_icon")
            UiJobsTest.click(main, item)
            repeat(100) { if (runBlocking { BookRepository2.getInstance().getBook(emma.path) }?.inLibrary != inLibrary) { Thread.sleep(50); UiJobsTest.idle() } }
        }
        StartJobsTest.end()
        BookRepository2.shutdown()
        main = UiJobsTest.start()
        UiJobsTest.click(main, "Fourth shelf title")
        assertTrue(shown(emptyList()).isEmpty() && screen("[button: Emma]").contains("[button: Emma]"))
        UiJobsTest.click(main, "< Fourth shelf title")
        UiJobsTest.click(main, "First shelf title")
        assertTrue(screen("[button: Emma]").contains("[button: Emma]"))
        UiJobsTest.click(main, "ObviVan")
        UiJobsTest.click(main, "Favorites label 1")
        assertTrue(shown(emptyList()).isEmpty() && screen("[button: Emma]").contains("[button: Emma]"))
        UiJobsTest.click(main, "< First shelf title")
        UiJobsTest.click(main, "Seventh shelf title")
        repeat(20) { Thread.sleep(50); UiJobsTest.idle() }
        val excluded = UiTree.text(main)
        assertTrue(excluded, excluded.contains("<list>") && !excluded.contains("Emma"))
    }

    /**
     * The library settings' format switches narrow the library: PDF switched off, the shelf lists the EPUB (its author's
     * group, the "All" count) and not the PDF, which stays in the library; switched on again, the PDF is back.
     */
    @Test
    fun formatSwitchesNarrowTheLibrary() {
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "list")
        ZipOutputStream(File(folder, "Persuasion.epub").outputStream()).use { zip ->
            fun put(name: String, data: String) { zip.putNextEntry(ZipEntry(name)); zip.write(data.toByteArray()); zip.closeEntry() }
            put("META-INF/container.xml", "<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"b.opf\"/></rootfiles></container>")
            put("b.opf", "<package xmlns=\"http://www.idpf.org/2007/opf\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Persuasion</dc:title><dc:creator>Jane Austen</dc:creator></metadata></package>")
        }
        org.apache.pdfbox.pdmodel.PDDocument().use { it.addPage(org.apache.pdfbox.pdmodel.PDPage()); it.documentInformation.author = "Bram Stoker"; it.save(File(folder, "Dracula.pdf")) }
        scan()
        for ((all, pdf) in listOf("All label 5" to false, "All label 6" to true)) {
            UiJobsTest.click(main, "Settings")
            UiJobsTest.click(main, "PDF")
            UiJobsTest.click(main, "Library")
            UiJobsTest.click(main, "First shelf title")
            UiJobsTest.click(main, "ObviVan")
            UiJobsTest.click(main, "Authors")
            listOf("[button: Jane Austen (1)]", "[button: Persuasion]", all).forEach { screen(it) }
            val shown = UiTree.text(main).substringAfter("<list>")
            assertTrue(shown, UiTree.text(main).contains(all) && shown.contains("[button: Jane Austen (1)]") && shown.contains("[button: Persuasion]"))
            assertEquals(shown, listOf(pdf, pdf), listOf(shown.contains("[button: Bram Stoker (1)]"), shown.contains("[button: Dracula]")))
        }
    }
}
