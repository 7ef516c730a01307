package unnamed

import android.graphics.Bitmap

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
)

/** The shelf widget keeps no state of its own: it loads its books on each update. */
object ShelfStateDefinition : GlanceStateDefinition<ShelfWidgetState>
