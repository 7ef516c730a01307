/*
 * Checks the library's author groups and the group-search counts over three RTF books. Before each
 * test, the books' titles and authors are written into one folder, which becomes the only scan
 * root, and BookRepository2 scans it to completion. The tests then query that repository. After
 * each test, hide-duplicates is set back on and the repository and Koin are shut down.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class FlowsJobsTest {
    private lateinit var repository: BookRepository2

    @Before
    fun scanThreeBooks() {
        val context = RuntimeEnvironment.getApplication()
        repository = BookRepository2.getInstance()
        val folder = File(context.filesDir, "groups").apply { mkdirs() }
        // Book a lists two authors, so it counts in both groups: Leo Tolstoy has a and b, two
        // books, and Anton Chekhov has one.
        val authors = mapOf("a" to "Leo Tolstoy; Anton Chekhov", "b" to "Leo Tolstoy", "c" to "Fyodor Dostoevsky")
        for ((name, author) in authors) {
            File(folder, "$name.rtf").writeText("{\\rtf1\\ansi{\\info{\\title $name}{\\author $author}}\\pard Text\\par}")
        }
        ScanFolders.setRoots(listOf(folder.path))
        runBlocking { repository.scanLibrary({}, {}) }
    }

    @After
    fun stop() {
        AppSettings.setHideDuplicates(true)
        BookRepository2.shutdown()
        stopKoin()
    }

    /** The library's groups by author and by family name: each author once with its books, in name order. */
    @Test
    fun groupsTheLibraryByAuthorAndFamilyName() {
        val byAuthor = runBlocking { repository.groupBooksBy(MetadataField.AUTHOR, null).first() }
        assertEquals(
            listOf(MetaGroup(1, "Anton Chekhov", null), MetaGroup(1, "Fyodor Dostoevsky", null), MetaGroup(2, "Leo Tolstoy", null)),
            byAuthor,
        )
        // AUTHOR_LAST_NAME holds the first author's family name; each group is listed under its letter.
        val byLastName = runBlocking { repository.groupBooksBy(MetadataField.LAST_NAME, listOf("epub")).first() + repository.groupBooksBy(MetadataField.LAST_NAME, null).first() }
        // No RTF book has the epub extension, so the first call adds nothing. Anton Chekhov is
        // never a first author, so he gets no family-name group, and Tolstoy, first author of a
        // and b, counts 2.
        assertEquals(listOf(MetaGroup(1, "Dostoevsky", "D"), MetaGroup(2, "Tolstoy", "T")), byLastName)
    }

    /** While searching, each group tab counts its groups whose name starts with the text; a blank search counts nothing. */
    @Test
    fun countsTheGroupsASearchFinds() {
        // Runs one collector for the authors tab as a suspend call, passing its continuation by
        // hand, then returns what the collector stored into published.
        fun counts(query: String): Any? {
            val published = yi5<Any?>(mutableStateOf(null), kotlin.coroutines.EmptyCoroutineContext)
            runBlocking {
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    TagCountCollector(listOf(InfoGroup.AUTHORS), StateHolder2(query), StateHolder2(true), repository, StateHolder2(BookFormats.BOOK_EXTENSIONS.toSet()), null)
                        .invoke(published, it)
                }
            }
            return published.value
        }
        // One tab gives one count: with its spaces trimmed, the query matches only Anton Chekhov's
        // group.
        assertEquals(listOf(1), counts(" an "))
        // A blank query yields an empty list, not a count of zero.
        assertEquals(emptyList<Int>(), counts("  "))
    }
}
