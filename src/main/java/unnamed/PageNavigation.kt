package unnamed

/**
 * A reader's page navigation as PageNavigationAdapter serves it: turns and seeks by screens of pages, the events it
 * passes on to its page list, its position and the page shown.
 */
interface PageNavigator {
    fun turnPage(forward: Boolean)

    suspend fun seekBy(pages: Int): Boolean

    fun isAvailable(): Boolean

    fun isEnabled(): Boolean

    fun onInput(event: InputEvent): Any?

    fun onGesture(event: GestureEvent): Any?

    fun position(): Float

    fun pageInfo(current: Boolean): ScreenPageInfo?
}

/** A gesture on the pages, passed on to the page list. */
open class GestureEvent

/** What the page list tells of one of its pages. */
open class ScreenPageInfo

/** A page list's navigation source: its seek to a screen, its event handler and its page lookup. */
class PageContentProvider(
    @JvmField val onSeek: SeekHandler,
    @JvmField val onEvent: PageEventHandler,
    @JvmField val pageAt: PageLookup,
)

/** Seeks the page list to a screen index. */
fun interface SeekHandler {
    fun invoke(screen: Float): Any?
}

/** Handles an input or gesture event of the pages. */
fun interface PageEventHandler {
    fun invoke(event: Any?): Any?
}

/** The page list's information for a page index. */
fun interface PageLookup {
    fun invoke(page: Float): Any?
}
