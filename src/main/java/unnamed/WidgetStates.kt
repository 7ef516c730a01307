package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** One book of a shelf widget: its cover (null when none is cached), path and title. */
class ShelfItem(@JvmField val cover: Bitmap?, @JvmField val path: String, @JvmField val title: String)

/** What a shelf widget shows: its settings and its books. */
class ShelfWidgetState(@JvmField val settings: WidgetSettings, @JvmField val items: List<ShelfItem>)

/** What a book widget shows: the book's cover, path and title. */
class BookWidgetState(@JvmField val cover: Bitmap?, @JvmField val path: String, @JvmField val title: String)

/** What the TTS widget shows: the book read aloud and whether it plays. */
class WidgetState(
    @JvmField val filePath: String?,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val currentChapterTitle: String,
    @JvmField val progressText: String,
    @JvmField val cover: Bitmap?,
    @JvmField val isPlaying: Boolean,
    @JvmField val isReaderShield: Boolean,
) {
    companion object {
        /** The scope the reading state is sent to a watch in, and the send under way (cleared when it fails). */
        @JvmField
        val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        @JvmField
        var updateJob: Job? = null
    }
}

/** The shelf widget keeps no state of its own: it loads its books on each update. */
object ShelfStateDefinition : GlanceStateDefinition<ShelfWidgetState>

/** How the TTS widget lays out its title: the title's size (sp) and lines, the detail lines (text, lines, size) and the progress. */
class TitleLayout(
    @JvmField val titleSize: Float,
    @JvmField val titleLines: Int,
    @JvmField val lines: List<Triple2<String, Int, Float>>,
    @JvmField val progress: String,
)

/** The TTS widget's measures: below minWidth or minHeight it shows only the controls. */
object WidgetStyle {
    @JvmField val minWidth = DpValue(180f)
    @JvmField val minHeight = DpValue(140f)
    @JvmField val coverSize = DpValue(120f)
    @JvmField val placeholderColor = 0xFF9E9E9E.toInt()
}
