package unnamed

import android.app.Activity

/**
 * The reader that is open now, shared by the reader screen and what works on its book (read
 * aloud, the page jumps of PeriodicSyncTask, StartupTask's reopen), and the screen that shows it.
 */
object ReaderSession {
    /** The open reader; null while no book is open. */
    @JvmField
    var current: ReaderState? = null

    /** The screen that shows the reader (null when none is up). */
    @JvmField
    var hostScreen: Activity? = null

    /** True while a reader is open. */
    @JvmStatic
    fun isReady(): Boolean = current != null

    /** The screen that shows the reader, as something that closes it (null when none is up). */
    @JvmStatic
    fun host(): AutoCloseable? = hostScreen?.let { screen -> AutoCloseable { screen.finish() } }

    /** Makes reader the open one; with restart its page goes back to the first. */
    @JvmStatic
    fun open(reader: ReaderState, restart: Boolean) {
        current = reader
        if (restart) reader.currentPage.intValue = 0
    }

    /** Moves the reader to the page, kept within its pages (0 when it has none yet). */
    @JvmStatic
    fun scrollTo(reader: ReaderState, page: Int) {
        reader.currentPage.intValue = page.coerceIn(0, maxOf(0, reader.itemCount - 1))
    }
}
