package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.stopKoin
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryListTest {
    private lateinit var repository: BookRepository2

    @Before
    fun scanThreeBooks() {
        val context = RuntimeEnvironment.getApplication()
        repository = BookRepository2.getInstance()
        val folder = File(context.filesDir, "list").apply { mkdirs() }
        for (name in listOf("Cherry", "apple", "Banana")) File(folder, "$name.txt").writeText(name)
        ScanFolders.setRoots(listOf(folder.path))
        runBlocking { repository.scanLibrary({}, {}) }
    }

    @After
    fun stop() {
        BookRepository2.shutdown()
        stopKoin()
    }

    private fun titles(search: String = "", tag: String? = null, filter: FilterType = FilterType.ALL, ascending: Boolean = true) =
        runBlocking { repository.books(search, tag, filter, SortMode.TITLE, ascending, null).first().map { it.title } }

    /** The library list sorts by title either way and narrows to a search. */
    @Test
    fun sortsAndSearches() {
        assertEquals(listOf("apple", "Banana", "Cherry"), titles())
        assertEquals(listOf("Cherry", "Banana", "apple"), titles(ascending = false))
        assertEquals(listOf("Banana"), titles(search = "nan"))
    }

    /** A favourite shows on the favourites shelf and a tagged book on its tag's shelf. */
    @Test
    fun favouriteAndTagShelves() {
        val byTitle = runBlocking { repository.books("", null, FilterType.ALL, SortMode.TITLE, true, null).first() }.associateBy { it.title }
        runBlocking {
            repository.addFavorite(byTitle.getValue("Banana").path)
            repository.applyToPath(byTitle.getValue("Cherry").path, "classics, fruit")
        }
        assertEquals(listOf("Banana"), titles(filter = FilterType.FAVORITES))
        assertEquals(listOf("Cherry"), titles(tag = "fruit", filter = FilterType.TAG))
    }
}
