/*
 * Connects the reader model to a book page rendered in a web view. Each user action, such as a
 * page turn, seek, tap, selection drag or style change, becomes a "reader.*" script string sent
 * through webBridge, and the page answers through onBridgeEvent. A query that needs a reply stores
 * a CompletableDeferred in its own field, sends its command and awaits the reply with a timeout;
 * the matching event completes that field and clears it. Every other event is launched on scope as
 * a coroutine that runs a handler. Style settings are gathered into one JSON object by
 * buildStyleJson, which layout sends after resetting the curl gesture and page cache.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.ceil
import kotlin.math.max

// Drives the web-based reader page through "reader.*" JavaScript commands
class ReaderController(
    id: String,
    val pageNum: Int,
    scope: CoroutineScope,
) : ReaderViewModel(id, scope),
    ReaderEvents {

    // -- Engine --
    var webBridge: CaptureSource? = null

    // -- Page transition --
    var isAnimating = false
    /**
     * cancelGestures clears this flag together with isAnimating.
     */
    var isDragging = false

    // -- Position tracking --
    var curIdx = 0
    /**
     * markInteraction only sets this flag to true, and only while reading aloud or while
     * auto-scroll is paused.
     */
    var isPaused = false
    var pendingAnchor: ReaderPosition? = null

    // -- Pending engine replies --
    var readySignal: CompletableDeferred<Unit>? = null
    /**
     * Each reply field is set by its query method just before the command goes out, and is
     * completed and then nulled by the matching event. A reply that arrives while the field is
     * null is dropped. A second request sent before the first reply takes over the field, so the
     * first request can only end by its timeout.
     */
    var placeTextRequest: CompletableDeferred<String>? = null
    var pageTextRequest: CompletableDeferred<String>? = null
    var textAheadRequest: CompletableDeferred<String>? = null
    /**
     * nextSection and advancePage share this field, and either onSectionOpened or onPageTurned
     * completes it.
     */
    var sectionRequest: CompletableDeferred<Boolean>? = null

    /**
     * mapTouchPoint returns null while this is null or detached, so the touch commands that depend
     * on it are not sent.
     */
    var layoutCoordinates: LayoutCoordinates? = null

    // Selection handle ends: two centers followed by the ellipse radii
    var markEnds: FloatArray? = null

    // The page's colour filter values (SuspendWorker kind 13)
    @JvmField
    var filterValues: FloatArray? = null

    /** True once the engine has signalled that the page is ready. */
    fun isReady(): Boolean = readySignal?.isCompleted == true

    /**
     * toList copies the list, so later changes to the caller's list do not reach items.
     */
    fun applyItems(list: List<*>) {
        items.value = list.toList()
    }

    init {
        // Both flags are read once, when the controller is built.
        textRsvp = AppSettings.settings.getBoolean("textRsvp", false)
        // The accent starts off if reading aloud is already running, whatever the setting says.
        textAccent = AppSettings.settings.getBoolean("textAccent", false) && !isReadingAloud()
    }

    // -- Current page --
    var pageText: String = ""

    // Moves the engine's page message carries out once the page count is known (SuspendTask2
    // kind 4): an index jump (to the page asked for, pageNum, when one is), a scroll to a fraction
    // and a chapter restore with its job.
    @JvmField var hasIndex = pageNum >= 0
    /**
     * A negative pageNum means no page was asked for. For example, -1 leaves hasIndex false and
     * index at -1.
     */
    @JvmField var index = pageNum
    /**
     * -1 means there is no fraction to scroll to.
     */
    @JvmField var pendingScroll = -1f

    // ReaderOpenCoroutine's name for the fraction to scroll to once the page count is known (-1: none).
    var initialFraction: Float
        get() = pendingScroll
        set(value) {
            pendingScroll = value
        }
    @JvmField var restorePending = false
    @JvmField var chapterState: Job? = null

    /** The chapter the engine reports the page in, which the contents dialog marks (chapterTitleState). */
    fun setLastChapter(name: String) {
        chapterTitleState.value = name
    }

    /** The chapter at the location, with the book's path (null without a location). */
    fun resolveChapter(location: String?): ChapterInfo? = location?.let { ChapterInfo(bookPath, chapterTitleState.value as String) }

    /**
     * A Kotlin property named progress would get the JVM getter getProgress(), which clashes with
     * the getProgress() override below. Renaming the getter to progressValue avoids that clash.
     */
    @get:JvmName("progressValue")
    var progress by mutableFloatStateOf(0f)
    /**
     * -1 means there is no target. getPagesRemaining counts from this value instead of progress
     * whenever it is 0 or more.
     */
    var targetProgress by mutableFloatStateOf(-1f)

    /**
     * getChapterMarks returns these fractions as they are.
     */
    var highlights by mutableStateOf(emptyList<Float>())

    // -- Fonts --
    val fontLoader = lazy { FontRegistry.fontKey(id) }
    /**
     * The cache is built on the first getCurlState call, which layout makes every time it runs.
     */
    val curlStateHolder = lazy { ReaderPageCache(this) }

    /** The chapters the chapter list shows (WebUtils.ShowChapterList) and the key that makes its view again. */
    @JvmField
    var chapters: List<*> = emptyList<Any?>()

    @JvmField
    val listKeyState = x15(0)
    val pageCountState = mutableIntStateOf(0)

    // The book the page opens (its id below /book/), and the height pages are pre-rendered at
    val bookSource = mutableStateOf("")
    val pageHeight = mutableIntStateOf(0)

    // -- Content --
    var shouldScroll = -1f

    // -- Page navigation --
    var canPrev by mutableStateOf(false)
    /**
     * While this is true, canSwipe returns false and holdAt refuses to start a selection.
     */
    var isNotHeld by mutableStateOf(false)

    // What KeyNavigationCoroutine's kinds read besides the above. The page's view as the Projection stand-in's
    // node (kind 0 maps a tap's fractions through it; nothing places the page in this build, so a tap keeps
    // the page's fractions); the marks that kind 3 selects by title, the switch without which kind 4 adds no
    // entry, the flag kind 5 sets and the list kind 9 adds to (no message runs these kinds here).
    @JvmField var touchTransform: Projection? = null
    @JvmField val links = ArrayList<BookItem>()
    @JvmField val enabled = mutableStateOf(false)
    var scrolling = false
    @JvmField val playlist = Playlist<String>()

    /**
     * prevPage and nextPage ask this gesture to turn first, and send a command only when it
     * declines. layout clears its image and scale.
     */
    val curlLayoutCache = ZoomGestureState(CurlListener(this))

    // Ids of annotations already anchored in the page
    val anchoredIds = HashSet<Long>()

    // Where each hit of the search was found (the engine's cfi of its excerpt, by the hit's index), where a click on the hit goes.
    @JvmField val hitPlaces = HashMap<Int, String>()

    /**
     * The cast is unchecked. The getter returns searchHits.value as it is, and seekToText looks up
     * a query's index in it.
     */
    @Suppress("UNCHECKED_CAST")
    var searchResults: List<Any>
        get() = searchHits.value as List<Any>
        set(value) { searchHits.value = value }

    // ========================================================================
    // Engine lifecycle
    // ========================================================================

    override fun reset() {
        // Only the selectable flag is sent again here.
        sendCommand("reader.setSelectable(" + isSelectable() + ")")
    }

    /**
     * An empty page text gives a null title.
     */
    override fun getTitle(): String? = pageText.ifEmpty { null }

    override fun getProgress(): Float = progress

    fun sendCommand(script: String) {
        // Every command passes through here. With no bridge attached, the script is silently not
        // sent.
        webBridge?.evaluate(script)
    }

    override fun cancelGestures() {
        isAnimating = false
        isDragging = false
        // cancelTouch is posted to the web view, so it runs later on the view's UI thread and not
        // inside this call.
        webBridge?.let { bridge ->
            bridge.webView.post { bridge.cancelTouch() }
        }
    }

    // ========================================================================
    // Layout
    // ========================================================================

    override fun layout() {
        val gesture = curlLayoutCache
        // The gesture's last image is dropped and its reference scale is marked unset (-1) before
        // the new style is sent.
        gesture.lastImage = null
        gesture.referenceScale = -1f
        webBridge?.let { bridge ->
            val color = bgColor
            // A transparent bridge keeps its own background, and only an opaque one takes bgColor.
            if (!bridge.transparentBackground) {
                bridge.webView.setBackgroundColor(color)
            }
        }
        sendCommand("reader.setStyle(" + toJsonString(buildStyleJson()) + ")")
        val pc = getCurlState()
        // Bumping the generation and clearing the cache drops the pages kept for the old style.
        // The cache's own bridge is restyled with its model's style, but only once that bridge is
        // ready.
        pc.generation++
        pc.cache.clear()
        if (pc.bridgeReady) {
            pc.bridge?.send("reader.setStyle(" + toJsonString(pc.model.buildStyleJson()) + ")")
        }
    }

    fun getCurlState(): ReaderPageCache = curlStateHolder.value

    /**
     * The curl needs all three conditions, so a scrolled flow never curls.
     */
    fun useCurlEffect(): Boolean = isCurlSelected() && isCurlSupported() && !isScrolled()

    override fun applyAnimation() {
        sendCommand("reader.setAnimated(" + isAnimated() + ")")
        // The curl is sent after the animation flag, as a separate command.
        sendCommand("reader.setCurl(" + useCurlEffect() + ")")
    }

    override fun applyFlow() {
        sendCommand("reader.setFlow(" + toJsonString(if (isScrolled()) "scrolled" else "paginated") + ")")
        // The curl is sent again because useCurlEffect depends on the flow. layout then resends
        // the style, whose column count also depends on the flow.
        sendCommand("reader.setCurl(" + useCurlEffect() + ")")
        layout()
    }

    override fun applyAutoScroll() {
        // The speed is sent as 0 while auto-scroll is off or paused.
        sendCommand("reader.autoScroll(" + (if (isAutoScrollOn() && !isAutoScrollPaused()) autoScrollSpeed else 0f) + ")")
    }

    fun buildStyleJson(): String {
        // JsonObjectMap.put takes the value first and the key second throughout.
        val obj = JsonObjectMap()
        val font = FontRegistry.findFamily(fontId())
        obj.put(ColorUtils.css(bgColor), "bg")
        obj.put(ColorUtils.css(textColor), "text")
        obj.put(paperTexture(), "paper")
        obj.put(plainImages, "plainImages")
        obj.put(inlineNotes.value, "notes")
        obj.put(pageBreaks.value, "breaks")
        obj.put(ResourceStrings.format(AppStrings.noteSay, "%s"), "noteSay")
        obj.put(ResourceStrings.format(AppStrings.noteEnd), "noteEnd")
        // A percentage is scaled to 0–255, so 100 gives 255.
        obj.put(imageWhite.get() * 255 / 100, "plainWhite")
        obj.put(fontSize.get(), "fontSize")
        obj.put(lineHeight.getFloatValue(), "lineHeight")
        // Variable-font settings only apply when the font has the matching axis
        obj.put(if (font.axis("wght") != null) fontWeight.get() else 400, "fontWeight")
        obj.put(letterSpacing.get(), "letterSpacing")
        // Without the matching axis, width, slant and optical size fall back to 100, 0 and 0.
        obj.put(if (font.axis("wdth") != null) fontWidth.get() else 100, "fontWidth")
        obj.put(if (font.axis("slnt") != null) fontSlant.get() else 0, "fontSlant")
        obj.put(if (font.axis("opsz") != null) opticalSize.get() else 0, "opticalSize")
        obj.put(wordSpacing.get(), "wordSpacing")
        obj.put(textIndent, "textIndent")
        obj.put(paragraphSpacing.get(), "paragraphSpacing")
        // Bold is 0 when boldify is off, and boldWeight() otherwise.
        obj.put(if (getBoldify()) boldWeight() else 0, "bold")
        obj.put(paddingTop, "paddingTop")
        obj.put(paddingBottom, "paddingBottom")
        obj.put(paddingLeft, "paddingLeft")
        obj.put(paddingRight, "paddingRight")
        obj.put(
            if (showStatusBar() && !statusTop) {
                // In this branch statusTop is false, so the gap is 3 with no bottom padding and 6
                // otherwise. A height of 20 gives 23 or 26.
                statusBarHeight.get() + (if (statusTop) 2 else if (paddingBottom == 0) 3 else 6)
            } else {
                0
            },
            "statusBar",
        )
        val statusBarTop = if (showStatusBar() && statusTop) {
            // In this branch statusTop is true, so the gap is 2. A height of 20 gives 22.
            statusBarHeight.get() + (if (statusTop) 2 else if (paddingBottom == 0) 3 else 6)
        } else {
            0
        }
        obj.put(statusBarTop, "statusBarTop")
        // Two columns are used only in paginated flow, and only when allowsColumns() is true.
        obj.put(if (isScrolled() || !allowsColumns()) 1 else 2, "columns")
        // override is true when the font has a single file or any named files.
        obj.put(font.file != null || font.files.isNotEmpty(), "override")
        obj.put(hyphenate(), "hyphens")
        obj.put(ColorUtils.css(ComposeUtils.toRedBits(MarkStyle.markColor())), "mark")
        obj.put(isHyphenBookLang(), "hyphenBookLang")
        val langs = Spine()
        // Only enabled languages are sent, as their codes.
        for (lang in hyphenLanguages().filter { it.enabled }) {
            langs.put(lang.code)
        }
        obj.put(langs, "hyphenLangs")
        obj.put(textAlign.value, "align")
        obj.put(readingDirection, "dir")
        obj.put(userCssFile, "userCssFile")
        obj.put(userCss(), "userCss")
        obj.put(userCssAlways, "userCssAlways")
        val rules = Spine()
        // Rules with an empty "from" are skipped. Mark and colour are added only when mark is
        // non-empty, and textColor only with a mark and a non-zero colour.
        for (rule in replaceRules.filter { it.from.length > 0 }) {
            val item = JsonObjectMap()
            item.put(rule.from, "from")
            item.put(rule.to, "to")
            item.put(rule.regex, "regex")
            item.put(rule.enabled, "on")
            if (rule.mark.length > 0) {
                item.put(rule.mark, "mark")
                item.put(ColorUtils.css(rule.color), "color")
            }
            if (rule.mark.length > 0 && rule.textColor != 0) {
                item.put(ColorUtils.css(rule.textColor), "textColor")
            }
            rules.put(item)
        }
        obj.put(rules, "replace")
        obj.put(font.family, "fontFamily")
        obj.put(font.file ?: "", "fontFile")
        val furls = JsonObjectMap()
        for ((name, file) in font.files) {
            // Each file maps its name to an app-asset font URL built from FontRegistry.fontKey of
            // the file.
            furls.put("https://appassets.androidplatform.net/font/" + FontRegistry.fontKey(file), name)
        }
        obj.put(furls, "fontUrls")
        // Fonts named by font-family rules in the user CSS
        val cssFonts = Spine()
        // The whole text after "font-family:" up to ";" or "}" is one entry, trimmed, stripped of
        // outer quotes and lowercased. So font-family: "Lora" gives lora, while a list of several
        // families stays one string.
        val cssFamilies = Regex("font-family\\s*:\\s*([^;}]+)", RegexOption.IGNORE_CASE)
            .findAll(userCssFile + "\n" + userCss())
            .map { it.groupValues[1] }
            .map { it.trim().trim('"', '\'').lowercase() }
            .toSet()
        // The font list is loaded unless a refresh is already running.
        if (!FontCatalog.refreshing) {
            FontCatalog.loadFontList()
        }
        // Candidates come from theme families, registered families and the catalog. Each candidate
        // whose lowercased family appears in the user CSS is sent.
        val candidates = ReaderThemes.fontFamilies.filterIsInstance<FontInfo>() + (FontRegistry.familiesFlow.value as List<*>).filterIsInstance<FontInfo>() + FontCatalog.fontList.value
        for (candidate in candidates.filter { it.family.length > 0 && cssFamilies.contains(it.family.lowercase()) }) {
            cssFonts.put(fontToJson(candidate))
        }
        obj.put(cssFonts, "cssFonts")
        val fallbacks = Spine()
        val fallbackFonts = fallbackFontIds().map { FontRegistry.findFamily(it) }
        // Fallbacks with an empty family, or the same id as the main font, are left out.
        for (fallback in fallbackFonts.filter { it.family.length > 0 && it.id != font.id }) {
            fallbacks.put(fontToJson(fallback))
        }
        obj.put(fallbacks, "fallbackFonts")
        obj.put(font.axes() ?: "", "fontAxes")
        obj.put(reverseWheel.value, "reverseWheel")
        obj.put(font.italic, "fontItalic")
        return obj.toString()
    }

    override fun commitPending() {
        setPendingText(pageText.ifEmpty { null })
    }

    override fun getPagesRemaining(): Int? {
        val marks = chapterFractions()
        // The result is null when there are no chapter marks or no page count.
        if (!marks.isEmpty()) {
            if (pageCount.intValue > 0) {
                val position = if (targetProgress >= 0f) targetProgress else progress
                val halfPage = 0.5f / pageCount.intValue
                // A mark within half a page ahead counts as the current chapter's start, not the
                // next one. With 100 pages at 0.498, the mark at 0.5 is within 0.005, so it is
                // skipped.
                val next = marks.firstOrNull { it > position + halfPage }
                // With 100 pages, position 0.42 and marks 0.3, 0.5 and 0.8, next is 0.5. (0.5 −
                // 0.42) × 100 − 0.01 = 7.99, which rounds up to 8. With no later mark, the count
                // runs to 1.0, and it is never below 1.
                val pages = ceil(((next ?: 1f) - position) * pageCount.intValue - 0.01f).toInt()
                return if (pages < 1) 1 else pages
            }
        }
        return null
    }

    override fun getChapterMarks(): List<Float> = highlights

    override fun canStartSelection(): Boolean = allowsSelection() && canPrev

    override fun canSwipe(): Boolean = !isNotHeld

    // ========================================================================
    // Engine queries
    // ========================================================================

    override suspend fun loadChapterRange(from: Int, to: Int): List<TextBlock> {
        // A negative start returns an empty list without sending anything.
        if (from < 0) {
            return emptyList()
        }
        val request = CompletableDeferred<String>()
        textAheadRequest = request
        sendCommand("reader.textAhead(" + from + ", " + to * 1500 + ")")
        // Both a 20 s timeout and unparsable JSON give an empty list.
        val response = withTimeoutOrNull(20000L) { request.await() } ?: return emptyList()
        val blocks = runCatching { Spine(response) }.getOrNull() ?: return emptyList()
        val result = ArrayList<TextBlock>()
        for (index in 0 until blocks.items.size) {
            val block = blocks.optObject(index)
            val parts = block?.getArray("parts")
            // Blocks without parts are skipped.
            val item = if (block != null && parts != null) {
                val cfis = block.getArray("cfis")
                // Blank parts are dropped. cfis are read at the same kept indices, so each text
                // stays paired with its cfi. "at" defaults to -1.
                val kept = (0 until parts.items.size).filter { !Spine.optString(parts, it).isBlank() }
                val at = block.getInt(-1, "at")
                val texts = kept.map { Spine.optString(parts, it) }
                val cfiList = if (cfis == null) emptyList() else kept.map { Spine.optString(cfis, it) }
                TextBlock(at, texts, cfiList, readSpan(block.getArray("span")))
            } else {
                null
            }
            if (item != null) {
                result.add(item)
            }
        }
        return result
    }

    override suspend fun loadPages(force: Boolean): PageText {
        val request = CompletableDeferred<String>()
        pageTextRequest = request
        sendCommand("reader.pageText(" + force + ")")
        // After 3 s the reply is "", which fails to parse, so the result is PageText(0, -1,
        // empty).
        val response = withTimeoutOrNull(3000L) { request.await() } ?: ""
        val empty = PageText(0, -1, emptyList())
        val page = runCatching { JsonObjectMap(response) }.getOrNull()
        if (page != null) {
            val parts = page.getArray("parts")
            if (parts != null) {
                val cfis = page.getArray("cfis")
                val kept = (0 until parts.items.size).filter { !Spine.optString(parts, it).isBlank() }
                val texts = kept.map { Spine.optString(parts, it) }
                val cfiList = if (cfis != null) kept.map { Spine.optString(cfis, it) } else emptyList()
                // from and last are clamped into 0..last. With 3 texts and a reported last of 7,
                // last becomes 2. Missing skip and pageSkip default to 0, and section defaults to
                // -1.
                val last = max(texts.size - 1, 0)
                return PageText(
                    page.getInt(0, "from").coerceIn(0, last),
                    page.getInt(last, "last").coerceIn(0, last),
                    texts,
                    page.getInt(0, "skip"),
                    page.getInt(0, "pageSkip"),
                    page.getInt(-1, "section"),
                    cfiList,
                    readSpan(page.getArray("span")),
                )
            }
        }
        return empty
    }

    override suspend fun readText(): String {
        // Paragraphs are joined with newlines. A timed-out page gives "".
        return loadPages(false).paragraphs.joinToString("\n")
    }

    override suspend fun placeText(): String {
        val request = CompletableDeferred<String>()
        placeTextRequest = request
        sendCommand("reader.placeText()")
        // The result is "" if the engine does not answer within 1.5 s.
        return withTimeoutOrNull(1500L) { request.await() } ?: ""
    }

    override suspend fun nextSection(): Boolean = awaitTurn { sendCommand("reader.nextSection()") }

    override suspend fun advancePage(): Boolean = awaitTurn { nextPage() }

    /** Runs the turn and waits for the engine's answer (onSectionOpened, onPageTurned): whether it turned; false after 10 s. */
    private suspend fun awaitTurn(turn: () -> Unit): Boolean {
        val request = CompletableDeferred<Boolean>()
        // The field is set before the turn runs, so a reply sent during turn() already finds it.
        sectionRequest = request
        turn()
        return withTimeoutOrNull(10000L) { request.await() } ?: false
    }

    override suspend fun searchAll(query: String) {
        // Places from the previous search are cleared before the new one starts. New places are
        // filled in by onSearchHit events.
        hitPlaces.clear()
        sendCommand("reader.searchAll(" + toJsonString(query) + ")")
    }

    // ========================================================================
    // Navigation commands
    // ========================================================================

    override fun prevPage() {
        // The command is sent only when the curl gesture does not take the turn itself.
        if (!curlLayoutCache.zoomTo(false, animationDuration)) {
            sendCommand("reader.prev()")
        }
    }

    override fun nextPage() {
        if (!curlLayoutCache.zoomTo(true, animationDuration)) {
            sendCommand("reader.next()")
        }
    }

    override fun prevSection() {
        sendCommand("reader.prevSection()")
    }

    override fun letGo() {
        sendCommand("reader.letGo()")
    }

    fun markInteraction() {
        // isPaused is left alone unless reading aloud is on or auto-scroll is paused.
        if (!isReadingAloud() && !isAutoScrollPaused()) {
            return
        }
        isPaused = true
    }

    override fun goToPageIndex(idx: Int) {
        val total = pageCount.intValue
        // Nothing is done while the page count is unknown (0).
        if (total <= 0) return
        // With 100 pages, index 120 becomes 99 and -5 becomes 0. The total is sent along with the
        // index.
        val safe = idx.coerceIn(0, pageCount.intValue - 1)
        markInteraction()
        stopReader()
        sendCommand("reader.goToPage(" + safe + ", " + pageCount.intValue + ")")
    }

    override fun seekToFraction(frac: Float) {
        markInteraction()
        stopReader()
        // The fraction is clamped, so 1.3 is sent as 1.0.
        sendCommand("reader.goToFraction(" + frac.coerceIn(0f, 1f) + ")")
    }

    override fun seekTo(target: LinkTarget) {
        markInteraction()
        // The interaction is marked even when the target is null and nothing is sent.
        val value = target.target ?: return
        sendCommand("reader.goTo(" + toJsonString(value) + ")")
    }

    override fun seekToText(query: String) {
        markInteraction()
        // If the query is not among the results, indexOf gives -1, no place is stored under -1,
        // and the raw query is sent instead.
        if (query.length > 0) sendCommand("reader.goTo(" + toJsonString(hitPlaces[searchResults.indexOf(query)] ?: query) + ")")
    }

    /** Goes to the place of the search's hit at index (hits of the same excerpt each to their own). */
    fun seekToHit(index: Int) {
        markInteraction()
        (hitPlaces[index] ?: searchResults.getOrNull(index)?.toString())?.let { sendCommand("reader.goTo(" + toJsonString(it) + ")") }
    }

    override fun seekToLink(anchor: TocEntry) {
        markInteraction()
        val href = anchor.href ?: return
        sendCommand("reader.goTo(" + toJsonString(href) + ")")
    }

    override fun goToText(fraction: Float, before: String?, after: String?) {
        markInteraction()
        stopReader()
        sendCommand(
            "reader.goToText(" + fraction.coerceIn(0f, 1f) + ", " + toJsonString(before ?: "") + ", " +
                toJsonString(after ?: "") + ")",
        )
    }

    override fun seekToIndex(index: Int) {
        // Negative indexes are ignored.
        if (index >= 0) {
            sendCommand("reader.goTo(" + index + ")")
        }
    }

    override fun scrollByFraction(frac: Float) {
        sendCommand("reader.scrollBy(" + frac + ")")
    }

    override fun wheelBy(delta: Float) {
        sendCommand("reader.wheelBy(" + delta + ")")
    }

    override fun step(forward: Boolean) {
        // In scrolled flow a step scrolls by one unit, and in paginated flow it turns a page.
        if (isScrolled()) {
            sendCommand("reader.scrollStep(" + (if (forward) 1 else -1) + ")")
            return
        }
        if (forward) {
            nextPage()
            return
        }
        prevPage()
    }

    override fun stopReader() {
        // The model's selection and annotation are cleared as well as the page's selection.
        // Navigation calls this so that no selection survives a jump.
        setSelection(null)
        setAnnotation(null)
        sendCommand("reader.clearSelection()")
    }

    // ========================================================================
    // Touch / gestures
    // ========================================================================

    override fun scrollBy(dy: Float) {
        // No command is sent here. The velocity goes to the curl gesture.
        curlLayoutCache.setFlingVelocity(dy)
    }

    override fun onDrag(release: Boolean, position: Offset): Boolean {
        val gesture = curlLayoutCache
        // A position that cannot be normalized ends the drag with false.
        val local = gesture.normalizeOffset(position.packedValue)
        if (local != null) {
            val forward = gesture.zoomedIn
            // The first argument is true when release differs from zoomedIn. For example, a
            // release while zoomed in gives false.
            return gesture.startZoomAt(release != forward, forward, local.x, local.y)
        }
        return false
    }

    override fun onDragStart(position: Offset) {
        val gesture = curlLayoutCache
        val local = gesture.normalizeOffset(position.packedValue)
        if (local != null) {
            gesture.focalPoint = gesture.fractionToOffset(local.x, local.y)
        }
    }

    override fun onTapAt(dx: Float, dy: Float) {
        // A plain tap sends the same point as both start and end.
        handleTapAt(dx, dy, dx, dy)
    }

    fun handleTapAt(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
    ) {
        // Without tap zones, selection or annotation, the engine gets both points. Otherwise only
        // the start point is handled here.
        if (!usesTapZones() && currentSelection() == null && currentAnnotation() == null) {
            sendCommand("reader.tapAt(" + startX + ", " + startY + ", " + endX + ", " + endY + ")")
            return
        }
        handleTap(startX, startY)
    }

    fun handleTap(x: Float, y: Float) {
        // While something is selected, a tap clears it instead of triggering a page effect.
        if (currentSelection() == null && currentAnnotation() == null) {
            setPageEffect(x, y)
            return
        }
        stopReader()
    }

    override fun onSwipe(
        dx: Float,
        dy: Float,
        position: Offset,
    ) {
        // If mapping fails, dx and dy are used as the end point too.
        val st = mapTouchPoint(position) ?: Offset(dx, dy)
        handleTapAt(dx, dy, st.x, st.y)
    }

    // Converts a root position into fractions of the reader view's size
    fun mapTouchPoint(position: Offset): Offset? {
        val coords = layoutCoordinates ?: return null
        if (!coords.isAttached) return null
        val w = coords.size.width.toFloat()
        val h = coords.size.height.toFloat()
        // A zero-sized view returns null instead of dividing by zero.
        if (w <= 0f || h <= 0f) return null
        val local = coords.localPositionOf(coords.findRootCoordinates(), position)
        // In a 1080 × 1920 view, local (540, 480) gives (0.5, 0.25).
        return Offset(local.x / w, local.y / h)
    }

    override fun dragSelectionTo(position: Offset) {
        val point = mapTouchPoint(position)
        if (point != null) {
            sendCommand("reader.dragTo(" + point.x + ", " + point.y + ")")
        }
    }

    override fun grabHandle(position: Offset): Boolean {
        // ends holds the first centre, the second centre, then the x and y radii.
        val ends = markEnds ?: return false
        if (currentSelection() == null) {
            return false
        }
        val point = mapTouchPoint(position)
        if (point != null) {
            val radiusX = ends[4]
            val radiusY = ends[5]
            // A radius that is 0 or below means no handle can be grabbed.
            if (!(radiusX <= 0f) && !(radiusY <= 0f)) {
                if (!isInsideEllipse(radiusX, radiusY, ends[0], ends[1], point) &&
                    !isInsideEllipse(radiusX, radiusY, ends[2], ends[3], point)
                ) {
                    return false
                }
                // The handle is grabbed when the point lies in either end's ellipse.
                sendCommand("reader.grabAt(" + point.x + ", " + point.y + ")")
                return true
            }
        }
        return false
    }

    override fun holdAt(position: Offset): Boolean {
        if (isSelectable() && !isNotHeld && canStartSelection()) {
            val point = mapTouchPoint(position)
            if (point != null) {
                // Both fractions must lie within 0..1, so a hold outside the view is refused.
                if (0f <= point.x && point.x <= 1f) {
                    if (0f <= point.y && point.y <= 1f) {
                        sendCommand("reader.holdAt(" + point.x + ", " + point.y + ")")
                        return true
                    }
                }
            }
        }
        return false
    }

    // ========================================================================
    // Annotations & TTS
    // ========================================================================

    fun updateAnnotations(list: List<Annotation>) {
        val marks = Spine()
        // "page" annotations and anchor-prefixed values are kept out of the marks, and the
        // prefixed ones are handled below.
        for (annotation in list.filter { it.type != "page" && !it.value.startsWith("librera:") }) {
            val item = JsonObjectMap()
            item.put(annotation.value, "value")
            item.put(annotation.type, "type")
            item.put(ColorUtils.css(annotation.color), "color")
            marks.put(item)
        }
        // The marks are sent even when the list is empty.
        sendCommand("reader.setAnnotations(" + toJsonString(marks.toString()) + ")")
        val anchors = Spine()
        // add returns false for an id already seen, so each annotation is anchored at most once
        // per controller, even when it repeats within a list.
        for (annotation in list.filter { it.value.startsWith("librera:") && anchoredIds.add(it.id) }) {
            val item = JsonObjectMap()
            item.put(annotation.id, "id")
            // The stored position is divided by 10000, so 2500 gives 0.25.
            item.put(annotation.position / 10000.0, "fraction")
            item.put(annotation.text, "text")
            item.put(annotation.value.removePrefix("librera:"), "librera")
            anchors.put(item)
        }
        // The anchor command is sent only when at least one annotation is new.
        if (anchors.items.size > 0) {
            sendCommand("reader.anchor(" + toJsonString(anchors.toString()) + ")")
        }
    }

    override fun saveNote(color: Int, type: String, note: String?) {
        val selection = currentSelection() ?: return
        val cfi = selection.cfi ?: return
        // The selection is let go at once: a selection made while the note is stored keeps its panel.
        stopReader()
        // The selection and its cfi are captured before stopReader clears them, and storing then
        // runs on scope.
        scope.launch { storeNote(type, color, cfi, note, selection) }
    }

    override fun setPageRange(tabIndex: Int, start: Int) {
        // This form sends only the index and start's colour, without a word or offset.
        sendCommand("reader.ttsMark(" + tabIndex + ", " + toJsonString(ColorUtils.css(start)) + ")")
    }

    override fun markSpeechWord(index: Int, color: Int, offset: Int, word: String) {
        sendCommand(
            "reader.ttsMark(" + index + ", " + toJsonString(ColorUtils.css(color)) + ", " + toJsonString(word) + ", " +
                offset + ")",
        )
    }

    // ========================================================================
    // Engine events
    // ========================================================================

    // The page anchored imported positions: their cfis are saved.
    suspend fun handleAnchored(spine: Spine) = SpineCfiSyncJob(spine, this).run(scope)

    override fun onBridgeEvent(type: String, spine: Spine) {
        // Reply events complete their deferreds on the calling thread. Every other event launches
        // a coroutine on scope, so handlers may finish in a different order than their events
        // arrived.
        when (type) {
            "onDriftEnd" -> scope.launch { handleDriftEnd() }
            "onRelocate" -> {
                val cfi = Spine.optString(spine, 0)
                scope.launch { handleRelocate(cfi) }
            }
            "onSelection" -> scope.launch { handleSelection(spine) }
            "onSearchDone" -> scope.launch { handleSearchDone() }
            "onError" -> scope.launch { handleError(spine) }
            "onReady" -> scope.launch { handleReady() }
            "onMarkEnds" -> {
                val ends: FloatArray?
                if (spine.items.size >= 6) {
                    ends = FloatArray(6)
                    for (i in 0 until 6) {
                        ends[i] = spine.optDouble(i, 0.0).toFloat()
                    }
                } else {
                    ends = null
                }
                scope.launch { handleMarkEnds(ends) }
            }
            "onTextAhead" -> {
                textAheadRequest?.complete(Spine.optString(spine, 0))
                textAheadRequest = null
            }
            "onCurl" -> {
                val phase = Spine.optString(spine, 0)
                // Missing coordinates and amount read as 0.
                val x = spine.optDouble(1, 0.0).toFloat()
                val y = spine.optDouble(2, 0.0).toFloat()
                val forward = Spine.optBoolean(spine, 3)
                val finished = Spine.optBoolean(spine, 4)
                val amount = spine.optDouble(5, 0.0).toFloat()
                scope.launch { handleCurl(phase, forward, finished, x, y, amount) }
            }
            "onSectionOpened", "onPageTurned" -> {
                sectionRequest?.complete(Spine.optBoolean(spine, 0))
                sectionRequest = null
            }
            "onPageText" -> {
                pageTextRequest?.complete(Spine.optString(spine, 0))
                pageTextRequest = null
            }
            "onLinkJump" -> scope.launch { handleLinkJump(spine) }
            "onAnnotationTap" -> scope.launch { handleAnnotationTap(spine) }
            "onScreenTap" -> scope.launch { handleScreenTap(spine) }
            "onKey" -> scope.launch { handleKey(spine) }
            "onTap" -> scope.launch { handleTapEvent(spine) }
            "onChapterMarks" -> scope.launch { handleChapterMarks(spine) }
            "onExternalLink" -> scope.launch { ExternalLinks.open(spine) }
            "onCurlTurned" -> {
                // A missing page reads as -1.
                val page = spine.optInt(0, -1)
                val forward = Spine.optBoolean(spine, 1)
                val animated = Spine.optBoolean(spine, 2)
                scope.launch { handleCurlTurned(animated, page, forward) }
            }
            "onPicture" -> scope.launch { handlePicture(spine) }
            "onLanguage" -> scope.launch { handleLanguage(spine) }
            "onNoText" -> scope.launch { handleNoText() }
            "onOpened" -> {
                val cfi = Spine.optString(spine, 0)
                val info = Spine.optString(spine, 1)
                scope.launch { handleOpened(cfi, info) }
            }
            "onCssError" -> scope.launch { handleCssError(spine) }
            "onSearchHit" -> scope.launch { handleSearchHit(spine) }
            "onPlaceText" -> {
                placeTextRequest?.complete(Spine.optString(spine, 0))
                placeTextRequest = null
            }
            "onProgress" -> scope.launch { handleProgress(spine) }
            "onAnchored" -> scope.launch { handleAnchored(spine) }
            "onTouching" -> scope.launch { handleTouching(spine) }
        }
    }

    companion object {
        // True when the point lies inside the ellipse with the given radii around (cx, cy)
        fun isInsideEllipse(
            targetX: Float,
            targetY: Float,
            cx: Float,
            cy: Float,
            packed: Offset,
        ): Boolean {
            // targetX and targetY are the radii. With radii 10 and 20 around (0, 0), the point (6,
            // 16) gives 0.36 + 0.64 = 1.0, which counts as inside because the edge is included.
            val nx = (packed.x - cx) / targetX
            val ny = (packed.y - cy) / targetY
            return ny * ny + nx * nx <= 1f
        }

        /**
         * The fields mirror those buildStyleJson writes for the main font, but the font URLs go
         * under "urls".
         */
        fun fontToJson(f: FontInfo): JsonObjectMap {
            val obj = JsonObjectMap()
            obj.put(f.family, "family")
            obj.put(f.file ?: "", "file")
            obj.put(f.axes() ?: "", "axes")
            obj.put(f.italic, "italic")
            val furls = JsonObjectMap()
            for ((name, file) in f.files) {
                furls.put(
                    "https://appassets.androidplatform.net/font/" + FontRegistry.fontKey(file),
                    name,
                )
            }
            obj.put(furls, "urls")
            return obj
        }

        /**
         * null is encoded as an empty JSON string.
         */
        fun toJsonString(s: String?): String = UiHelpers.toJsonText(s ?: "").toString()

        fun readSpan(spine: Spine?): Pair<Float, Float>? {
            // At least two values are needed. A missing start reads as 0 and a missing end as 1.
            if (spine != null && spine.items.size >= 2) {
                return Pair(
                    spine.optDouble(0, 0.0).toFloat(),
                    spine.optDouble(1, 1.0).toFloat(),
                )
            }
            return null
        }
    }
}
