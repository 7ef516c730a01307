/*
 * Builds a home-screen widget for the book in the current reader state, showing cover, title,
 * author, chapter, progress and three TTS buttons. provideGlance initialises settings,
 * loadWidgetState gathers reader state, repository data and saved settings into one WidgetState,
 * and WidgetContent lays it out. WidgetContent derives the cover width and title font size from
 * the widget's size and font scale, then draws Cover, the text block and Controls. Each button's
 * action comes from createTtsIntent, which targets the media service or the TTS activity depending
 * on isReaderShield. The companion holds the position flow whose value keys the content.
 */
package com.obvivan.widget

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.obvivan.R
import com.obvivan.media.BookMediaService
import com.obvivan.media.TtsIntentActivity
import kotlin.math.ceil
import unnamed.Alignments
import unnamed.AppSettings
import unnamed.Backgrounds
import unnamed.BitmapProvider
import unnamed.BookIntents
import unnamed.BookRepository
import unnamed.Boxes
import unnamed.Comparisons
import unnamed.Containers
import unnamed.ContentHost
import unnamed.CoroutineScopes
import unnamed.CursorUtil
import unnamed.Dispatchers2
import unnamed.DpDimension
import unnamed.DpValue
import unnamed.Images
import unnamed.Jobs
import unnamed.LayoutUnits
import unnamed.MathUtils
import unnamed.ModifierCorners
import unnamed.ObjectUtils
import unnamed.Pair2
import unnamed.ReaderState
import unnamed.IconProvider
import unnamed.ServiceIntentAction
import unnamed.SingleSizeMode
import unnamed.Size
import unnamed.StateFlowFactory
import unnamed.Texts
import unnamed.Themes
import unnamed.TitleLayout
import unnamed.Triple2
import unnamed.WidgetAction
import unnamed.WidgetActions
import unnamed.WidgetBoxes
import unnamed.WidgetId
import unnamed.WidgetLocals
import unnamed.WidgetModifier
import unnamed.WidgetSizeMode
import unnamed.WidgetState
import unnamed.WidgetStyle
import unnamed.WidgetTexts
import unnamed.provideContent
import unnamed.chapterTitle
import unnamed.current
import unnamed.filePath
import unnamed.isPlaying
import unnamed.isReaderShield
import unnamed.progressText
import unnamed.title
import unnamed.WidthModifier

/** Home-screen widget with cover art and TTS transport controls. */
class TtsWidget : Size() {

    override val sizeMode: WidgetSizeMode = SingleSizeMode

    override suspend fun provideGlance(context: Context, id: WidgetId) {
        // AppSettings must be initialised before loadWidgetState, which reads AppSettings.settings.
        AppSettings.init(context)
        // The position is read once, before the content is set up. Wrapping WidgetContent in
        // key(position) ties that composition to this value, so a call with a different position
        // starts it afresh.
        val position = positionMs.value
        // State is loaded before provideContent, so the composable receives a finished WidgetState
        // and does no loading itself.
        val state = loadWidgetState(context)
        provideContent {
            key(position) {
                WidgetContent(state)
            }
        }
    }

    companion object {
        /** What the panels' texts read before they draw (nothing is keyed by it). */
        @JvmField
        val tagKey: unnamed.TtsWidgetUpdater? = null

        @Volatile
        @JvmField
        var sharedList: List<*>? = null

        /**
         * Starts at 0L; provideGlance reads its current value to key the content.
         */
        @JvmField
        val positionMs = StateFlowFactory.create(0L)

        /**
         * Coroutine scope built from a new job plus the background dispatcher.
         */
        @JvmField
        val scope = CoroutineScopes.scopeOf(CursorUtil.plus(Jobs.create(), Dispatchers2.background))

        /** Targets the media service when [useService] is set, otherwise the TTS activity. */
        @JvmStatic
        fun createTtsIntent(
            useService: Boolean,
            context: Context,
            activityAction: String,
            mediaAction: String,
        ): WidgetAction =
            if (useService) ServiceIntentAction(Intent(context, BookMediaService::class.java).setAction(mediaAction))
            else WidgetActions.startActivity(Intent(context, TtsIntentActivity::class.java).setAction(activityAction))
    }

    /** The TTS panel's header (TtsPanelContent, unless compact): the read-aloud title. */
    fun header(state: unnamed.PanelState, size: Float, spacing: Float, composer: unnamed.ComposerHandle, changed: Int) {
        // Only the composer is read. The text is the ttsTitle string resource resolved through it;
        // state, size, spacing and changed are not read.
        val c = composer as unnamed.Composer
        unnamed.UiKit.text(c, unnamed.ComposeSupport.stringResource(unnamed.ThemeStrings.ttsTitle.value as unnamed.TaggedSet, c, 0), null)
    }

    // region State

    suspend fun loadWidgetState(context: Context): WidgetState {
        BookRepository.getInstance(context)
        // Any failure to get the reader state becomes null, so every later value falls back to
        // book data, settings or a fixed default instead of throwing.
        val readerState = runCatching { ReaderState.current() }.getOrNull()

        val path = readerState?.filePath
        // The book is looked up only when there is a path, and a failed lookup also yields null.
        val book = path?.let { runCatching { BookRepository.getInstance(context).getBook(it) }.getOrNull() }

        // Title priority is the book's display title, then the reader state's title, then the
        // fixed app name.
        val title = book?.displayTitle ?: readerState?.title ?: "Librera X"
        val author = book?.getAuthor() ?: ""

        // TTS chapter, falling back to the last chapter saved for the same file
        val currentChapter = readerState
            ?.takeIf { it.isReaderShield }
            ?.chapterTitle
            ?.ifEmpty { null }
            ?: run {
                // The saved chapter is used only when the saved path equals the current path, so
                // another book's chapter never shows. Without a path the chapter is empty.
                val lastChapter = AppSettings.settings.getString("lastChapter", "") ?: ""
                if (path != null && (AppSettings.settings.getString("lastChapterPath", "") ?: "") == path) lastChapter
                else ""
            }

        // Progress: live reader text first, then the book's page position
        val progressText = readerState?.progressText()?.ifEmpty { null } ?: run {
            // The reader page count is preferred over the book's page count, and a missing book or
            // a zero total leaves progress empty.
            val total = if (book != null) (book.readerPages ?: book.pages ?: 0) else 0
            // The page is read progress times total, truncated and clamped to 1..total. Progress
            // 0.5 of 300 pages gives "150 / 300", and progress 0 still gives "1 / 300".
            if (book != null && total > 0) {
                "${MathUtils.clamp((book.clampedReadProgress * total).toInt(), 1, total)} / $total"
            } else ""
        }

        // The cover is loaded at 160 by 240, and only when a path exists.
        val cover = if (path != null) ObjectUtils.loadCover(context, path, 160, 240) else null

        // Both flags are false when there is no reader state.
        val isPlaying = readerState?.isPlaying == true
        val isReaderShield = readerState?.isReaderShield == true

        return WidgetState(
            path,
            title,
            author,
            currentChapter,
            progressText,
            cover,
            isPlaying,
            isReaderShield,
        )
    }

    // endregion

    // region Glance content

    @Composable
    fun ControlButton(
        icon: Int,
        action: WidgetAction,
        size: Float,
        modifier: WidgetModifier,
        highlighted: Boolean = false,
    ) {
        // A square of side size with corner radius size / 2, so it is round. It serves as the
        // click target and, when highlighted, as the filled background.
        val shape = ModifierCorners.rounded(LayoutUnits.height(WidthModifier(DpDimension(size)), size), size / 2f)
        WidgetBoxes.box(modifier, Alignments.center) {
            val target = WidgetBoxes.clickable(
                if (highlighted) Backgrounds.background(shape, WidgetStyle.placeholderColor) else shape,
                action,
            )
            Images.image(IconProvider(icon), null, target, 0)
        }
    }

    @Composable
    fun Controls(isPlaying: Boolean, useService: Boolean, size: Float) {
        val context = WidgetLocals.context.current
        Containers.container(LayoutUnits.fill(WidgetModifier), 1) {
            // The order is previous, play/pause, next. Only the middle button is highlighted, and
            // its icon follows isPlaying.
            ControlButton(
                R.drawable.ic_skip_previous,
                createTtsIntent(useService, context, TtsIntentAction.ACTION_PREV, TtsIntentAction.MEDIA_PREV),
                size,
                WidgetModifier,
            )
            ControlButton(
                if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
                createTtsIntent(useService, context, TtsIntentAction.ACTION_TOGGLE, TtsIntentAction.MEDIA_TOGGLE),
                size,
                WidgetModifier,
                highlighted = true,
            )
            ControlButton(
                R.drawable.ic_skip_next,
                createTtsIntent(useService, context, TtsIntentAction.ACTION_NEXT, TtsIntentAction.MEDIA_NEXT),
                size,
                WidgetModifier,
            )
        }
    }

    @Composable
    fun Cover(state: WidgetState, width: Float, height: Float) {
        // The box is width by height with an 8 corner radius, and it opens the book on click only
        // when a path exists.
        val shape = ModifierCorners.rounded(LayoutUnits.height(WidthModifier(DpDimension(width)), height), 8f)
        val path = state.filePath
        val cover = state.cover
        val target = path?.let { WidgetBoxes.clickable(shape, WidgetActions.startActivity(BookIntents.open(it))) } ?: shape
        if (cover != null) {
            Images.image(BitmapProvider(cover), state.title, target, 0)
        } else {
            // Without a bitmap, a placeholder box shows the title's first character at 24sp.
            WidgetBoxes.box(Backgrounds.background(target, WidgetStyle.placeholderColor), Alignments.center) {
                WidgetTexts.text(state.title.take(1), null, LayoutUnits.sp(24), 1)
            }
        }
    }

    @Composable
    fun WidgetContent(state: WidgetState) {
        val size = WidgetLocals.size.current
        // 16 is subtracted from both the width and the height before any other sizing.
        val width = size.width.value - 16f
        // The widget is compact when either dimension is below the style minimum. Compact draws no
        // cover and no text, only the controls.
        val compact = !(size.width >= WidgetStyle.minWidth && size.height >= WidgetStyle.minHeight)
        // The cover block's height is two thirds of the inner width. A width of 180 gives 164
        // inner and about 109.3 high.
        val titleHeight = 2f * width / 3f
        // space is the height left below the cover block and a 10 gap. Compact keeps the full
        // inner height.
        val space = size.height.value - 16f - (if (compact) 0f else titleHeight + 10f)
        // The cover width is the smallest of 36% of the inner width, the style cover size and a
        // third of space.
        var cover: DpValue = Comparisons.smaller(
            DpValue(0.36f * width),
            Comparisons.smaller(WidgetStyle.coverSize, DpValue(space / 3f)),
        )
        // In compact mode textWidth is fixed at 26. Otherwise it is what remains beside the cover
        // after a 6 gap, never below 0.
        val textWidth =
            if (compact) 26f
            else MathUtils.atLeast(DpValue(width - cover.value - 6f), DpValue(0f)).value
        // sideBySide needs a text width of at least 26 and an inner width of at least 58. It also
        // sets the control size to 26 when true and 32 otherwise.
        val sideBySide = DpValue(textWidth) >= DpValue(26f) && DpValue(width - 26f) >= DpValue(32f)
        if (sideBySide) {
            // The cover is capped so that it and the text width fit in the inner width. When not
            // side by side, it is capped at the inner width.
            val limit = DpValue(width - (if (!compact) textWidth else 26f))
            if (cover > limit) cover = limit
        } else {
            val limit = DpValue(width)
            if (limit <= cover) cover = limit
        }
        val coverWidth = cover.value
        val fontScale = WidgetLocals.context.current.resources.configuration.fontScale

        var layout: TitleLayout? = null
        if (!compact) {
            // Another 10 is reserved before the lines are measured.
            val lineSpace = space - 10f
            val progress = state.progressText
            // Author and chapter are sized at 0.95 and 0.8 of the title size, and blank entries
            // are dropped.
            val lines = listOf(Pair2(state.author, 0.95f), Pair2(state.currentChapterTitle, 0.8f))
                .filter { !it.first.isBlank() }
            // A non-blank progress line reserves 15.4 times the font scale.
            val textSpace = lineSpace - (if (progress.isBlank()) 0f else 15.4f * fontScale)
            // Shrink the title font until title, detail lines and progress fit
            var fontSize = 24
            // Starting at 24, each pass either fits and breaks or lowers fontSize by 1. At 12 the
            // fallback branch breaks unconditionally, so the loop always ends.
            while (true) {
                var extra = 0.0
                if (12 >= fontSize) {
                    val lineHeight = 13f * fontScale * 1.4f
                    // fit keeps one line for the title. With textSpace 100 and scale 1, lineHeight
                    // is 18.2, 100 / 18.2 truncates to 5 and fit is 4, so both detail lines are
                    // kept.
                    val fit = (textSpace / lineHeight).toInt() - 1
                    // In the fallback, each detail line counts as exactly one line at its ratio of
                    // 13, whatever its length.
                    val shown = lines.take(if (fit < 0) 0 else fit).map { Triple2(it.first, 1, it.second * 13f) }
                    var used = 0.0
                    for (line in shown) {
                        used += (line.third * fontScale).toDouble() * 1.4f
                    }
                    // The title gets the whole lines left after the detail lines, at least 1. In
                    // the example above, the lines use 17.29 + 14.56 = 31.85, so (100 − 31.85) /
                    // 18.2 gives 3 title lines.
                    val titleLines = ((textSpace - used.toFloat()) / lineHeight).toInt()
                    layout = TitleLayout(LayoutUnits.sp(13), if (titleLines < 1) 1 else titleLines, shown, progress)
                    break
                }
                val sizeValue = fontSize.toFloat()
                val scaled = sizeValue * fontScale
                // Each character is estimated at 0.6 of the scaled size, divided by textWidth.
                // With 30 characters at 24sp, scale 1 and textWidth 100, that is ceil(432 / 100) =
                // 5 lines, taking 5 × 24 × 1.4 = 168.
                val titleLines = ceil(state.title.length * scaled * 0.6f / textWidth).toInt().coerceAtLeast(1)
                val measured = lines.map {
                    Triple2(
                        it.first,
                        ceil(it.first.length * (scaled * it.second) * 0.6f / textWidth).toInt().coerceAtLeast(1),
                        sizeValue * it.second,
                    )
                }
                // Each block's height is its line count times the scaled size times a 1.4 line
                // spacing.
                val titleBlock = (titleLines * scaled * 1.4f).toDouble()
                for (line in measured) {
                    extra = (line.third * line.second * fontScale).toDouble() * 1.4f + extra
                }
                // The first size at which the title and the detail lines fit within textSpace is
                // kept, together with its measured lines.
                if (titleBlock + extra <= textSpace) {
                    layout = TitleLayout(LayoutUnits.sp(fontSize), titleLines, measured, progress)
                    break
                }
                fontSize--
            }
        }

        val path = state.filePath
        // Only the title text gets this action; the detail lines have none.
        val openAction = if (path != null) WidgetActions.startActivity(BookIntents.open(path)) else null
        Themes.theme(null) {
            Containers.container(LayoutUnits.fill(WidgetModifier), 1) {
                // Drawn in order: cover, title, detail lines with progress last, then the
                // controls.
                if (!compact) Cover(state, coverWidth, titleHeight)
                layout?.let { WidgetTexts.text(state.title, openAction, it.titleSize, it.titleLines) }
                // Below the title: the detail lines that fit (author, chapter) and the page.
                layout?.let { l -> (l.lines.map { it.first } + l.progress).filter { it.isNotBlank() }.forEach { WidgetTexts.text(it, null, 1) } }
                // isReaderShield is passed as useService, so it decides whether the buttons reach
                // the media service or the TTS activity.
                Controls(state.isPlaying, state.isReaderShield, if (sideBySide) 26f else 32f)
            }
        }
    }

    // endregion
}
