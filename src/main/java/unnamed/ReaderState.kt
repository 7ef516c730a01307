package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the open readers (ReaderController for reflowable books): the position that read aloud
 * follows and the reader commands it drives. bookPath is the id the reader was opened with.
 */
abstract class ReaderState(id: String, scope: CoroutineScope) : BaseViewModel(scope) {
    @JvmField
    val bookPath: String = id

    // The library of the app (open once the reader runs).
    val repository: BookRepository get() = BookRepository2.getInstance()

    @JvmField
    val currentPage = mutableIntStateOf(0)

    @JvmField
    val pageCount = mutableIntStateOf(0)

    /** The page count as a plain value (observed by PeriodicSyncTask). */
    val itemCount: Int get() = pageCount.intValue

    /** The resizable reader panel's height, as a fraction of the space it may take (half at first). */
    @JvmField
    val sizeFraction = mutableFloatStateOf(0.5f)

    @JvmField
    val bookmarks = mutableStateOf(emptyList<Note>())

    /** The reader's list of items (SuspendWorker kind 26 sets it; DispatchLambda reorders it). */
    @JvmField
    val items = mutableStateOf<List<Any?>>(emptyList())

    fun getItems(): List<Any?> = items.value

    fun setItems(value: List<Any?>) {
        items.value = value
    }

    /** The annotation whose note is being edited (null: none). */
    private val entry = mutableStateOf<BookItem?>(null)

    fun currentEntry(): BookItem? = entry.value

    fun updateEntry(value: BookItem?) {
        entry.value = value
    }

    /** True while the book is being opened. */
    var loading by mutableStateOf(false)

    fun isLoading(): Boolean = loading

    /** Attempts at reloading the page after its engine failed. */
    @JvmField
    var pageIndex = 0

    /** The message shown in place of the page (empty: none; ColorPalettes.ShowStatusMessage reads it). */
    @JvmField
    val statusMessage = mutableStateOf("")

    /** The book id has no content to open: the status line names it. */
    fun onContentMissing(id: String) {
        statusMessage.value = id
    }

    /** The links of the page effect's current pages (dropped when the effect changes). */
    @JvmField
    val pageEffectLinks = mutableListOf<Any?>()

    // Reading settings, at the values the reset to defaults gives them.
    // The settings that the Java settings screens read as state fields, each with its setter.
    @JvmField val fontSize = IndexHolder(120)
    // The font size, a spacing, the margin, bold text or the status bar height stepped in the settings reaches the page at once.
    fun setFontSize(value: Int) {
        fontSize.set(value)
        layout()
    }
    @JvmField val lineHeight = FloatState(1.5f)
    fun setLineHeight(value: Float) {
        lineHeight.setFloatValue(value)
        layout()
    }
    // The variable-font axes (the font panel reads them as states; 0 optical size: automatic).
    @JvmField val fontWeight = IndexHolder(400)
    fun setFontWeight(value: Int) = fontWeight.set(value)
    @JvmField val fontWidth = IndexHolder(100)
    fun setFontWidth(value: Int) = fontWidth.set(value)
    @JvmField val fontSlant = IndexHolder(0)
    fun setFontSlant(value: Int) = fontSlant.set(value)
    @JvmField val opticalSize = IndexHolder(0)
    fun setOpticalSize(value: Int) = opticalSize.set(value)
    /** The font size under the font panel's name: tenths of a point, shown as "12.5" (SettingsAdjustAction 2/6 step it). */
    @JvmField val fontScale: IndexHolder = fontSize
    @JvmField val letterSpacing = FloatState(0f)
    fun setLetterSpacing(value: Float) {
        letterSpacing.setFloatValue(value)
        layout()
    }
    @JvmField val wordSpacing = FloatState(0f)
    fun setWordSpacing(value: Float) {
        wordSpacing.setFloatValue(value)
        layout()
    }
    var textIndent by mutableFloatStateOf(-1f)
    /** Space between paragraphs in percent (0: the book's own, shown as the default). */
    @JvmField val paragraphSpacing = IndexHolder(0)
    fun setParagraphSpacing(value: Float) {
        paragraphSpacing.set(value.toInt())
        layout()
    }
    @JvmField val textAlign = mutableStateOf("justify")
    fun setTextAlign(value: String) { textAlign.value = value }
    var readingDirection by mutableStateOf("")
    var userCssAlways by mutableStateOf(true)
    @JvmField val reverseWheel = mutableStateOf(false)
    fun setReverseWheel(value: Boolean) { reverseWheel.value = value }
    var statusTop by mutableStateOf(false)
    @JvmField val inlineNotes = mutableStateOf(false)
    fun setInlineNotes(value: Boolean) { inlineNotes.value = value }
    @JvmField val pageBreaks = mutableStateOf(false)
    fun setPageBreaks(value: Boolean) { pageBreaks.value = value }
    @JvmField val imageWhite = IndexHolder(90)
    fun setImageWhite(value: Int) = imageWhite.set(value)
    /** Bold text on (ColorPalettes.ExtraSettingsSection reads it as a state). */
    @JvmField val boldify = StateHolder2(false)
    fun getBoldify(): Boolean = boldify.value == true
    fun setBoldify(value: Boolean) {
        boldify.value = value
        layout()
    }

    @JvmField
    val hyphenBookLang = mutableStateOf(true)

    fun isHyphenBookLang(): Boolean = hyphenBookLang.value

    /** Holds ReaderState.current() (see ReaderStateTts.kt). */
    companion object

    // Options of the reflowable reader (ReaderController's commands and style read them).
    var textRsvp by mutableStateOf(false)
    var textAccent by mutableStateOf(false)
    var selectable by mutableStateOf(true)
    // Scrolled rather than paginated: the "scrollMode" setting (AppSettings.setScrollMode, as an intent's librera.view asks).
    var scrolled by mutableStateOf(AppSettings.settings?.getBoolean("scrollMode", false) == true)
    var pageEffect by mutableStateOf(PageEffect.SIMPLE)
    var autoScrollOn by mutableStateOf(false)
    var autoScrollPaused by mutableStateOf(false)
    var autoScrollSpeed by mutableFloatStateOf(1f)
    // The font picked, kept under "bookFont" and read when a book opens (the default font until one is picked).
    private val fontState = mutableStateOf(
        if (AppSettings.settings != null && (AppSettings.settings.values.get() as Map<*, *>).containsKey("bookFont")) AppSettings.getBookFontName() else "")
    var font: String
        get() = fontState.value
        set(value) {
            fontState.value = value
            if (AppSettings.settings != null) AppSettings.setBookFontName(value)
        }
    var agedPaper by mutableStateOf(false)
    @JvmField val imagesOnPaper = mutableStateOf(true)
    fun setImagesOnPaper(value: Boolean) { imagesOnPaper.value = value }
    @JvmField val boldifyAmount = IndexHolder(2)
    fun setBoldifyAmount(value: Int) {
        boldifyAmount.set(value)
        layout()
    }
    // The page margin, saved for each side of the page (AppSettings.getPadding/setPadding, ReaderThemes.marginSides).
    @JvmField val padding = IndexHolder(if (AppSettings.settings != null) AppSettings.getPadding("top") else 5)
    fun setPadding(value: Int) {
        padding.set(value)
        if (AppSettings.settings != null) {
            for (side in ReaderThemes.marginSides) AppSettings.setPadding(padding.get(), side as String)
        }
        layout()
    }
    @JvmField val statusBarHeight = IndexHolder(20)
    fun setStatusBarHeight(value: Int) {
        statusBarHeight.set(value)
        layout()
    }
    var twoColumns by mutableStateOf(true)
    var hyphens by mutableStateOf(true)
    /** The hyphenation mode (off, the book's language, chosen languages); hyphens stays on unless it is off. */
    @JvmField val hyphenMode = mutableStateOf(FontOption.DEFAULT)
    fun setHyphenMode(mode: FontOption) {
        hyphenMode.value = mode
        hyphens = mode != FontOption.OFF
    }
    /** The hyphenation mode's code ("off", "book", "custom"), as the text settings read it. */
    fun hyphenationMode(): String = hyphenMode.value.code
    var hyphenLangs by mutableStateOf(emptyList<HyphenLanguage>())
    var userCssFile by mutableStateOf("")
    var userCssText by mutableStateOf("")
    var fallbackFonts by mutableStateOf(emptyList<String>())
    var tapZones by mutableStateOf(true)
    // The page turn's pace (a fraction of the curl's own); null keeps the curl's own.
    var animationDuration by mutableStateOf<Float?>(null)

    // Whether the status bar is shown in full (saved as "fullStatusBar"; read back when the book opens).
    @JvmField
    val fullStatusBar = mutableStateOf(AppSettings.settings?.getBoolean("fullStatusBar", true) ?: true)

    // Whether the status bar shows the position as a percent (saved as "statusPercent"; read back when the book opens).
    @JvmField
    val statusPercent = StateHolder2(AppSettings.settings?.getBoolean("statusPercent", false) == true)

    fun setStatusBarTop(top: Boolean) {
        statusTop = top
    }

    // A reading setting was saved: the page takes the style again.
    fun onSettingsSaved() {
        layout()
    }

    fun selectPageEffect(effect: PageEffect) {
        pageEffect = effect
        applyAnimation()
    }

    // Opens the page a saved mark (bookmark or note) is on.
    fun loadLink(item: BookItem) {
        goToPageIndex(item.page)
    }

    // Reading aids, each saved under its own key when it changes: the accent's share of a word
    // (percent) and its colour, and the RSVP reader's speed (words a minute), text size and
    // shortest word shown alone.
    @JvmField
    val accentShare = IndexHolder(50)

    @JvmField
    val accentColor = IndexHolder(0xFF347CF6.toInt())

    @JvmField
    val rsvpWpm = IndexHolder(300)

    @JvmField
    val rsvpSize = IndexHolder(32)

    @JvmField
    val rsvpMinLetters = IndexHolder(4)

    // What the page shows: its pending text, chapter starts, the open selection and annotation.
    var chapterStarts by mutableStateOf(emptyList<Float>())

    @JvmField
    val pendingText = mutableStateOf<String?>(null)

    @JvmField
    val selection = mutableStateOf<ReaderSelection?>(null)

    @JvmField
    val annotation = mutableStateOf<Annotation?>(null)
    var menuShown by mutableStateOf(false)
    var location by mutableStateOf("")
    var picture by mutableStateOf<String?>(null)
    var bookLanguage by mutableStateOf("")

    // Zoom of the page (1 = none); while zoom mode is on the volume keys step it.
    @JvmField
    val zoomLevel = ZoomLevel(1f)
    var zoomMode by mutableStateOf(false)
    var dialog by mutableStateOf<Any?>(null)
    var hintSuppressed by mutableStateOf(false)

    @JvmField
    val controlsVisible = mutableStateOf(false)

    // The short hint shown over the page: an icon and a text.
    @JvmField
    val hint = mutableStateOf<Pair<DrawableResource, String>?>(null)

    fun isZoomMode(): Boolean = zoomMode

    // The book's title, and the author shown when its record names none.
    var bookTitle by mutableStateOf("")

    /** The editor header's title (ColorPalettes.EditorHeader): the book's title. */
    @JvmField
    val headerTitle = androidx.compose.runtime.derivedStateOf { bookTitle }

    @JvmField
    val fallbackAuthor = mutableStateOf<String?>(null)

    // Whether the book is flagged.
    @JvmField
    val flagged = mutableStateOf(false)

    // The screen orientation the reader asks for.
    @JvmField
    val orientation = mutableStateOf(ReaderOrientation.DEFAULT)

    fun setReaderOrientation(value: ReaderOrientation) {
        orientation.value = value
    }

    fun setZoom(zoom: Float) {
        zoomLevel.value = zoom
    }

    fun setZoomLevel(level: Int) {
        setZoom(level.coerceAtLeast(1).toFloat())
    }

    fun currentDialog(): Any? = dialog

    fun isMenuShown(): Boolean = menuShown

    fun setControlsVisible(visible: Boolean) {
        controlsVisible.value = visible
    }

    fun isHintSuppressed(): Boolean = hintSuppressed

    fun showHint(icon: DrawableResource, text: String) {
        hint.value = Pair(icon, text)
    }

    fun isSelectable(): Boolean = selectable

    fun isScrolled(): Boolean = scrolled

    fun isCurlSelected(): Boolean = pageEffect == PageEffect.CURL

    fun isAutoScrollOn(): Boolean = autoScrollOn

    fun isAutoScrollPaused(): Boolean = autoScrollPaused

    fun fontId(): String = font

    fun paperTexture(): Boolean = agedPaper

    val plainImages: Boolean get() = !imagesOnPaper.value

    // Boldify thickens the text by 100 weight units per step.
    fun boldWeight(): Int = 400 + boldifyAmount.get() * 100

    val paddingTop: Int get() = padding.get()
    val paddingBottom: Int get() = padding.get()
    val paddingLeft: Int get() = padding.get()
    val paddingRight: Int get() = padding.get()

    fun showStatusBar(): Boolean = fullStatusBar.value

    fun allowsColumns(): Boolean = twoColumns

    fun hyphenate(): Boolean = hyphens

    fun hyphenLanguages(): List<HyphenLanguage> = hyphenLangs

    // The hyphenation picker's list: its top entry is the book's own language (blank: unknown),
    // on while isSelected; the entries are the other languages.
    fun getSelectedKey(): String = bookLanguage

    fun isSelected(): Boolean = hyphenBookLang.value

    fun getEntries(): List<HyphenLanguage> = hyphenLangs

    fun userCss(): String = userCssText

    fun fallbackFontIds(): List<String> = fallbackFonts

    fun chapterFractions(): List<Float> = chapterStarts

    // A selection starts only while none is open.
    fun allowsSelection(): Boolean = selection.value == null

    fun currentSelection(): ReaderSelection? = selection.value

    /** Ends the text selection (nothing is selected afterwards). */
    fun clearSelection() {
        selection.value = null
    }

    /** The path of the book that the selection links to, null when it links to none (DeferredAction2 kind 0 opens it). */
    @JvmField
    var a: String? = null

    /** Lays the page out again after an action on the selected text (a share, a translation): the selection ends. */
    fun refreshLayout() = clearSelection()

    fun currentAnnotation(): Annotation? = annotation.value

    fun setSelection(value: ReaderSelection?) {
        selection.value = value
    }

    /** The selection under the name the engine's selection event and the PDF word selection use. */
    fun setColorScheme(value: NoteSource?) = setSelection(value)

    fun setAnnotation(value: Annotation?) {
        annotation.value = value
    }

    fun setPendingText(text: String?) {
        pendingText.value = text
    }

    fun usesTapZones(): Boolean = tapZones

    // A tap on the page does what its tap zone holds (TapZones): turn back or forward, make the font
    // smaller or bigger (SettingsAdjustAction kinds 6 and 2, then the page takes the style), or show or
    // hide the menu.
    fun setPageEffect(x: Float, y: Float) {
        when (TapZones.zoneAt(x, y)) {
            TapAction.PREV -> prevPage()
            TapAction.NEXT -> nextPage()
            TapAction.FONT_SMALLER -> SettingsAdjustAction(this, 6).invoke()
            TapAction.FONT_BIGGER -> SettingsAdjustAction(this, 2).invoke()
            else -> menuShown = !menuShown
        }
    }

    // The status bar's parts and the switches of the settings panel (SettingsActionHandler sets
    // them, the panel reads them); each closes the menu where the caller says so.
    @JvmField val statusBattery = mutableStateOf(true)
    fun setStatusBattery(value: Boolean) { statusBattery.value = value }
    fun setStatusPercent(value: Boolean) { statusPercent.value = value }
    @JvmField val statusChapters = StateHolder2(true)
    fun setStatusChapters(value: Boolean) { statusChapters.value = value }
    @JvmField val statusBarSwipe = mutableStateOf(true)
    fun setStatusBarSwipe(value: Boolean) { statusBarSwipe.value = value }
    @JvmField val statusPagesLeft = mutableStateOf(true)
    fun setStatusPagesLeft(value: Boolean) { statusPagesLeft.value = value }
    @JvmField val statusTime = mutableStateOf(true)
    fun setStatusTime(value: Boolean) { statusTime.value = value }
    fun isStatusTime(): Boolean = statusTime.value

    /** Whether the percent shows at the scroll position, and its position (0 for always). */
    @JvmField val statusPercentPosition = mutableStateOf(RightAlignedImageState(false, 0L))
    fun setStatusPercentPosition(shown: Boolean, position: Long) {
        statusPercentPosition.value = RightAlignedImageState(shown, position)
    }

    var isKeepScreenOn by mutableStateOf(true)
    var brightnessStrip by mutableStateOf(true)
    /** The screen's brightness that a swipe on the page sets, 0 to 1 (below 0: the system's); no setting keeps it. */
    val readerBrightness = mutableFloatStateOf(-1f)
    fun setBrightness(value: Float, commit: Boolean) { readerBrightness.floatValue = value.coerceIn(0f, 1f) }
    /** A touch gesture on the page is under way. */
    @JvmField val gestureActive = mutableStateOf(false)
    fun setGestureActive(active: Boolean) { gestureActive.value = active }
    fun isAgedPaper(): Boolean = agedPaper

    fun isMenuVisible(): Boolean = menuShown
    fun setMenuVisible(visible: Boolean) { menuShown = visible }

    fun getUserCss(): String = userCssText
    fun setUserCss(css: String) { userCssText = css }

    /** The read-aloud replacement rules (SettingsActionHandler stores them). */
    @JvmField val replacements = StateHolder2(emptyList<Replacement>())
    @JvmField val followSystemTheme = mutableStateOf(false)
    /** Hide the last chapter's page count. */
    @JvmField val lastChapter = mutableStateOf(false)
    /** The speed-reading view marks each word's focus letter in rsvpFocusColor. */
    @JvmField val rsvpFocus = mutableStateOf(false)
    @JvmField val rsvpFocusColor = IndexHolder(0xFFFF0000.toInt())
    /** The theme's text colour. */
    @JvmField val themeForeground = IndexHolder(0xFF000000.toInt())
    /** The theme's page colour (the speed-reading panel's background). */
    @JvmField val themeBackground = IndexHolder(0xFFFFFFFF.toInt())
    /** The speed-reading panel plays (shows word after word) while this is on; its controls hide then. */
    var isImmersive by mutableStateOf(false)

    fun changeAccentShare(value: Int) = accentShare.set(value)
    fun changeAccentColor(value: Int) = accentColor.set(value)

    /** After new fonts, the pages are laid out again. */
    fun onFontsChanged() = layout()

    abstract fun prevPage()

    abstract fun nextPage()

    abstract fun goToPageIndex(idx: Int)

    // The page jump under the name the page list and the nearby search call.
    fun goToPage(page: Int) = goToPageIndex(page)

    // Moves to the text block (chapter) with this index.
    abstract fun seekToIndex(index: Int)

    // The text of the page shown, split into paragraphs.
    abstract suspend fun loadPages(allowCached: Boolean): PageText

    // The text blocks from `from` on, about `to` blocks' worth.
    abstract suspend fun loadChapterRange(from: Int, to: Int): List<TextBlock>

    // Turns to the next section; false at the end of the book.
    abstract suspend fun nextSection(): Boolean

    // Turns one page, as nextPage does; false at the end of the book.
    abstract suspend fun advancePage(): Boolean

    // Marks the paragraph being read (-1 clears the mark).
    abstract fun setPageRange(tabIndex: Int, start: Int)

    // Ends the selection after reading aloud from it.
    abstract fun stopReader()

    // Marks the sentence being read inside paragraph index, starting at offset.
    abstract fun markSpeechWord(index: Int, color: Int, offset: Int, word: String)

    // Re-sends the state the page's engine keeps (after it is recreated).
    abstract fun reset()

    // The title of the place shown, null when none is known.
    abstract fun getTitle(): String?

    // The position in the book, 0 to 1.
    abstract fun getProgress(): Float

    // Drops a page turn or drag in progress.
    abstract fun cancelGestures()

    // Applies the reading style (colours, fonts, margins) again.
    abstract fun layout()

    abstract fun applyAnimation()

    // Applies the paginated or scrolled flow.
    abstract fun applyFlow()

    abstract fun applyAutoScroll()

    // Keeps the text of the page shown as the pending text.
    abstract fun commitPending()

    // Pages left in the chapter, null when unknown.
    abstract fun getPagesRemaining(): Int?

    // Where the chapters start, as fractions of the book.
    abstract fun getChapterMarks(): List<Float>

    abstract fun canStartSelection(): Boolean

    abstract fun canSwipe(): Boolean

    // The text of the page shown.
    abstract suspend fun readText(): String

    // The text at the reading position.
    abstract suspend fun placeText(): String

    abstract suspend fun searchAll(query: String)

    abstract fun prevSection()

    // Ends a hold or drag.
    abstract fun letGo()

    abstract fun seekToFraction(frac: Float)

    abstract fun seekTo(target: LinkTarget)

    abstract fun seekToText(query: String)

    abstract fun seekToLink(anchor: TocEntry)

    // Goes to the text between before and after near fraction.
    abstract fun goToText(fraction: Float, before: String?, after: String?)

    abstract fun scrollByFraction(frac: Float)

    abstract fun wheelBy(delta: Float)

    // One step forward or back: a page, or a scroll step.
    abstract fun step(forward: Boolean)

    abstract fun scrollBy(dy: Float)

    abstract fun onDrag(release: Boolean, position: Offset): Boolean

    abstract fun onDragStart(position: Offset)

    abstract fun onTapAt(dx: Float, dy: Float)

    abstract fun onSwipe(dx: Float, dy: Float, position: Offset)

    abstract fun dragSelectionTo(position: Offset)

    // Takes hold of a selection handle at position; false when there is none there.
    abstract fun grabHandle(position: Offset): Boolean

    // Starts a selection at position; false when none can start there.
    abstract fun holdAt(position: Offset): Boolean

    // Stores the selection as a note of this colour and type.
    abstract fun saveNote(color: Int, type: String, note: String?)

    // The reader settings screen's names (ColorPalettes): the status bar switches and steppers
    // read the states that SettingsActionHandler and SettingsAdjustAction write.
    @JvmField val statusBar: StateHolder2 = statusChapters
    @JvmField val statusPages: StateHolder2 = statusPercent
    fun isStatusBarVisible(): Boolean = fullStatusBar.value
    fun isFullStatusBar(): Boolean = fullStatusBar.value
    fun isStatusBarOnTop(): Boolean = statusTop
    fun isPercentVisible(): Boolean = statusPercent.value == true
    @JvmField val statusPercentClear = IndexHolder(100)
    fun setStatusPercentClear(value: Int) = statusPercentClear.set(value)
    @JvmField val statusPageNumber: IndexHolder = statusPercentClear
    @JvmField val statusBarFont = IndexHolder(100)
    fun setStatusBarFont(value: Int) = statusBarFont.set(value)
    @JvmField val hintFontSize: IndexHolder = statusBarFont
    @JvmField val chapterLevels = IndexHolder(2)
    fun setChapterLevels(value: Int) = chapterLevels.set(value)
    /** Minutes the screen stays on while reading (0: the system's timeout). */
    @JvmField val readerScreenOn = IndexHolder(0)
    fun setReaderScreenOn(value: Int) = readerScreenOn.set(value)
    fun getBoldifyLevel(): Int = boldifyAmount.get()
    /** The status bar's percent text size (percent of the body text). */
    @JvmField val statusPercentFont = IndexHolder(100)
    /** Counts the times the book's pages were drawn anew (a PDF's render version); lists of its text reload when it changes. */
    @JvmField val revision = IndexHolder(0)
    fun setStatusPercentFont(value: Int) = statusPercentFont.set(value)
    /** The running in-book search, cancelled when the search closes. */
    @JvmField var searchJob: ta3? = null
    /** Whether the book's text has been loaded for searching. */
    var textLoaded by mutableStateOf(false)
    /** A user stylesheet picked from a file: its name and its text. */
    fun setUserCssFile(file: String, css: String) {
        userCssFile = file
        userCssText = css
    }
    /** The variable-font axes and spacing back at their defaults. */
    fun applyDefaultFontTuning() {
        setFontWeight(400)
        setFontWidth(100)
        setFontSlant(0)
        setOpticalSize(0)
        setLetterSpacing(0f)
        setWordSpacing(0f)
    }
    /** The changed settings take effect: the page is laid out again. */
    fun persistAndRefresh() = onSettingsSaved()
    /** The switch that SettingsActionHandler kind 13 sets (setBrightnessStrip). */
    fun hasUserDictionary(): Boolean = brightnessStrip
    @JvmField val fontSizeState: IndexHolder = fontSize
    @JvmField val lineSpacingState: FloatState = lineHeight
    fun fontKey(): String = font
    fun getFontFamily(): String = font

    // The search popup: the query searched for and whether its results were cut short.
    @JvmField val searchQuery = StateHolder2("")
    @JvmField val searchTruncated = StateHolder2(false)
    /** The hits of the running search that the search popup lists (ReaderController.searchResults keeps them). */
    @JvmField val searchHits = StateHolder2(emptyList<Any>())

    // The text settings section (ColorPalettes.TextSettingsSection): the alignment chosen, the book,
    // the switch that lets the reader's style override the book's, the user CSS error (its first line
    // and its whole text) and the font.
    @JvmField val selectedOptionKey = textAlign
    @JvmField val source: String = id
    @JvmField val message = mutableStateOf("")
    @JvmField var errorDetails = ""
    fun detailsText(): String = errorDetails
    fun fontName(): String = font

    // The bookmarks popup's lists: the book's bookmark records and the notes as page entries.
    @JvmField val bookmarkFlow = BookmarkFlow(this)
    fun bookmarkRows(): kotlinx.coroutines.flow.Flow<List<Bookmark2>> = repository.database.bookmarkDao().bookmarksFor(bookPath)
    /** The popup's annotation rows: the book's annotations that hold text, as the Notes tab's list reads them. */
    val annotationFlow: kotlinx.coroutines.flow.Flow<Any?> by lazy {
        FlowMapper(AppUtils.createFlow(repository.database.pdfAnnotationDao().db, false, arrayOf("PDF_ANNOTATION", "BOOK", "BOOK_STATE"),
            BookQueryContinuation(bookPath, null, 19.toByte())), 2.toByte())
    }
    @JvmField val pageEntries = androidx.compose.runtime.derivedStateOf {
        bookmarks.value.map { SearchableItem(it.text, it.type, it.fraction, it.time) }
    }

    // The reader's switches that a reset puts back (saved as "locked", "fullscreen", "overrideCss").
    @JvmField val locked = ParsingStateMachine(false)
    @JvmField val fullscreen = mutableStateOf(false)
    @JvmField val overrideCss = mutableStateOf(true)
    /** The text settings' style override switch (ColorPalettes.TextSettingsSection). */
    @JvmField val toggleState = overrideCss
    var fullHeight by mutableStateOf(false)
    fun isFullHeight(): Boolean = fullHeight
    fun isFullscreen(): Boolean = fullscreen.value
    // The reader's themes as saved ("themes", ReaderThemes.loadThemes: the defaults until one is saved); a change is saved.
    private val themeList = mutableStateOf(if (AppSettings.settings != null) ReaderThemes.loadThemes() as List<ReaderTheme> else emptyList())
    var themes: List<ReaderTheme>
        get() = themeList.value
        set(value) {
            themeList.value = value
            if (AppSettings.settings != null) AppSettings.setThemes(ListUtils.toJson(value))
        }
    /** The page's theme; a reset puts the book theme back (ReaderDefaultsAction names this setter setFallbackFonts), its colours the page's ("bgColor", "textColor"). */
    @JvmField val pageTheme = mutableStateOf<ReaderTheme?>(null)
    fun setFallbackFonts(theme: ReaderTheme) { pageTheme.value = theme; AppSettings.setBgColor(theme.bg); AppSettings.setTextColor(theme.text) }
    fun applyFont(fontInfo: FontInfo) { font = fontInfo.name }

    // The status bar's progress line and its size, in percent of the default.
    @JvmField val statusProgress = mutableStateOf(true)
    fun setStatusProgress(value: Boolean) { statusProgress.value = value }
    fun setStatusSwipe(value: Boolean) = setStatusBarSwipe(value)
    @JvmField val statusHeight = IndexHolder(100)
    fun setStatusHeight(value: Int) = statusHeight.set(value)
    /** The reset's name (ReaderDefaultsAction) for the status bar's font size that the settings row steps (statusBarFont). */
    fun setStatusFont(value: Int) = setStatusBarFont(value)

    // The font panel's names of the page margin and line spacing states, and its extra-settings switch.
    @JvmField val pageMargin: IndexHolder = padding
    @JvmField val lineSpacing: FloatState = lineHeight
    @JvmField val showExtraSettings = mutableStateOf(false)
}
