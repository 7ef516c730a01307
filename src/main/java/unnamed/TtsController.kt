/*
 * Reads a book aloud through a SpeechEngine. Page or chunk paragraphs are split into sentence
 * segments, the segments are posted to the engine ahead of the listener, and playback moves
 * through segments, queued chunks and pages as utterances finish or fail. Shared fields on this
 * object hold the position: the current index, the last posted index and the stop index. They also
 * hold the prefetched chunk queue and the utteranceSeq token. Each start, pause or stop bumps that
 * token, so suspended work that captured an older value quits at its next check. Compose state
 * holders expose engine readiness, the speaking and active flags, the segments and the user
 * preferences, and the setters persist preferences through AppSettings. onUtteranceDone and
 * onUtteranceError take the "s<n>"/"p<n>" keys that speakNextChunks posts and lead back into
 * speakNextChunks, advanceChunk or continueOnNextPage.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.obvivan.media.BookMediaService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

object TtsController {

    /**
     * Segment list and index saved the first time a segment runs out of retries. After the third
     * such failure, onUtteranceError restores that index, but only if the segment list is still
     * the same instance.
     */
    var pendingPair: Pair<List<String>, Int>? = null
    /**
     * Set by startSleepTimer and cancelled by stopPlayback. startSpeaking starts a timer only
     * while this is null, so resuming keeps the remaining time.
     */
    var sleepTimerJob: Job? = null
    /**
     * Chunk prefetch job. clearPending cancels it, and advanceChunk launches a new one only when
     * this is null or no longer active.
     */
    var pageAdvanceJob: Job? = null
    /**
     * clearPending bumps this. prefetchChunks compares it before and after its suspending load and
     * drops results for a queue that was cleared in between.
     */
    var queueVersion = 0
    /**
     * Character total of chunkQueue right after the last prefetch appended to it. advanceChunk
     * prefetches again once the queue holds half of this or less.
     */
    var queuedChars = 0
    /**
     * When set, goToPage and highlightSegment do nothing, skipSegments moves between queued chunks
     * instead of turning pages, and the next stopPlayback drops the reader.
     */
    @JvmField
    var pendingStop = false
    /**
     * Playback token. Work that captured an older value stops at its next comparison.
     */
    var utteranceSeq = 0
    /**
     * Cleared with the pending utterance keys. continueOnNextPage uses it to tell whether the page
     * just left produced any speech.
     */
    var segmentSpoken = false
    var engine: SpeechEngine? = null
    /**
     * Consecutive pages or chunks that yielded nothing to speak. continueOnNextPage gives up after
     * 5.
     */
    var emptyPageAttempts = 0
    @JvmField
    var reader: ReaderState? = null
    var autoResume = false
    /**
     * Book fraction range (start, end) covered by the current segments, set by splitIntoSegments.
     * saveProgress interpolates inside it.
     */
    var currentProgress: Pair<Float, Float>? = null
    /**
     * elapsedRealtime of the last saved progress. Unforced saves closer together than 3000 ms are
     * skipped.
     */
    var lastProgressSave = 0L
    /**
     * Engine name passed to the last initEngine. ensureEngine re-creates the engine while this is
     * null.
     */
    var currentSource: String? = null
    /**
     * Index into retryDelays for the segment in currentRequest.
     */
    var backoffStep = 0
    /**
     * Segments whose retries ran out since the last stop or pause. The third one pauses playback.
     */
    var failedAttempts = 0

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val engineReadyState = mutableStateOf(false)
    val speakingState = mutableStateOf(false)
    @JvmField
    val activeState = mutableStateOf(false)
    val enginesState = mutableStateOf(emptyList<Any>())
    val engineNameState = mutableStateOf(AppSettings.settings.getString("ttsEngine", "") ?: "")
    val voicesState = mutableStateOf(emptyList<Any>())
    val voicePref = mutableStateOf(AppSettings.settings.getString("ttsVoice", "") ?: "")
    val highlightColorPref = mutableIntStateOf(AppSettings.settings.getInt("ttsColor", -5317))
    val pageButtonsEnabled = mutableStateOf(AppSettings.settings.getBoolean("ttsPageButtons", true))
    val speedPref = mutableFloatStateOf(AppSettings.settings.getFloat("ttsSpeed", 1.0f))
    /**
     * Clamped on load with the same 0..1 bounds setVolume applies.
     */
    val volumePref = mutableFloatStateOf(AppSettings.settings.getFloat("ttsVolume", 1.0f).coerceIn(0.0f, 1.0f))
    val pitchPref = mutableFloatStateOf(AppSettings.settings.getFloat("ttsPitch", 1.0f))

    // A failed engine is only re-created after this much time has passed.
    val engineRetryTimeout = 30.seconds

    // Back-off delays before retrying a segment the engine reported as failed.
    val retryDelays = longArrayOf(600L, 1500L, 3000L)
    /**
     * Splits after ., !, ?, ; or an ellipsis, optionally followed by one closing quote or bracket,
     * and consumes the whitespace there. After the CJK full-width stop, exclamation, question mark
     * and semicolon the whitespace is optional, so unspaced CJK text still splits. Example: "He
     * said "Go." Then left" gives "He said "Go."" and "Then left".
     */
    val sentenceSplitter =
        Regex("(?<=[.!?;\u2026][\"'\u201d\u2019\u00bb)\\]]?)\\s+|(?<=[\u3002\uff01\uff1f\uff1b])\\s*")
    /**
     * Marked when initEngine creates an engine. ensureEngine compares the elapsed time against
     * engineRetryTimeout.
     */
    var startTime = TimeSource.Monotonic.markNow()
    /**
     * Segment index whose back-off is in progress. A different failing index restarts the back-off
     * at step 0.
     */
    var currentRequest = -1
    /**
     * Indices after the current segment whose utterances reported errors. onUtteranceDone handles
     * them as errors once playback reaches them, and speakFromIndex drops those at or after its
     * start index because they get posted again.
     */
    val pendingPages = LinkedHashSet<Int>()
    /**
     * Index waiting out a back-off delay. Further errors for it are ignored until the delay ends.
     */
    var retryingIndex = -1
    val ruleEntriesState = mutableStateOf(RuleParser.parse(AppSettings.settings.getString("ttsRules", "") ?: ""))
    /**
     * Loaded rule files keyed by id. Rules with a fileRef are resolved through this map.
     */
    val voiceMapState = mutableStateOf<Map<String, BookFile>>(emptyMap())
    /**
     * Ids that loadVoice is currently loading.
     */
    val activeKeysState = mutableStateOf<Set<String>>(emptySet())
    /**
     * Holds failures as well as compiled patterns, so an invalid pattern is compiled only once.
     */
    val regexCache = HashMap<String, Result<Regex>>()
    val regexLock = SyncLock(8.toByte())
    @JvmField val pauseSymbols = mutableStateOf(AppSettings.settings.getString("ttsPauseSymbols", "") ?: "")
    val sleepTimerMinutes = mutableIntStateOf(0)
    val sleepRemainingMs = mutableLongStateOf(0L)
    /**
     * Segments of the current page or chunk. Every index field below refers to this list.
     */
    val textSegmentsState = mutableStateOf<List<String>>(emptyList())
    val currentIndexState = mutableStateOf(0)
    /**
     * Page the current segments were loaded from. It is -1 during chunk playback.
     */
    var startPage = -1
    /**
     * Paragraph index to highlight for each segment. Chunk playback fills it with -1, which makes
     * highlightSegment clear the page highlight.
     */
    var segmentIndices: List<Int> = emptyList()
    /**
     * Prefetched chunks in ascending index order.
     */
    val chunkQueue = ArrayDeque<TextBlock>()
    /**
     * Index of the chunk now being spoken. advanceChunk skips queued chunks at or below it.
     */
    var currentProgressIndex = -1
    /**
     * Last segment index already posted to the engine, spoken or skipped.
     */
    var lastSpokenIndex = -1
    var lastPauseIndex = -1
    /**
     * Segment whose text began with "ttsSTOP". Later segments are not posted, and playback pauses
     * when it finishes.
     */
    var stopIndex = -1
    /**
     * Paragraphs of the last page loaded. continueOnNextPage compares them with the turned page to
     * see that the text changed.
     */
    var lastParagraphs: List<String> = emptyList()
    /**
     * Utterance keys posted to the engine, guarded by pendingMutex.
     */
    val pendingSet = LinkedHashSet<String>()
    val pendingMutex = SyncLock(8.toByte())
    val engineCallbacks = EngineListener(12.toByte())
    /**
     * paragraphTexts and paragraphAnchors hold one entry per paragraph. paragraphIndices and
     * segmentOffsets hold one per segment. splitIntoSegments writes all four together.
     */
    var paragraphTexts: List<String> = emptyList()
    var paragraphIndices: List<Int> = emptyList()
    var segmentOffsets: List<Int> = emptyList()
    var paragraphAnchors: List<String> = emptyList()
    var chunkIndex = -1

    /**
     * Lookup and insert both run under regexLock. The early return still releases the lock through
     * finally.
     */
    fun compileRegex(pattern: String): Result<Regex> {
        val cache = regexCache
        val lock = regexLock
        lock.lock()
        val result: Result<Regex>
        try {
            val cached = cache[pattern]
            if (cached != null) {
                return cached
            }
            // Instead of evicting entries, the whole cache is dropped once it holds more than 1000
            // patterns.
            if (cache.size > 1000) {
                cache.clear()
            }
            result = runCatching { Regex(pattern) }
            cache[pattern] = result
        } finally {
            lock.unlock()
        }
        return result
    }

    /**
     * Pauses playback. Segments, current index, reader and chunk queue are kept so speaking can
     * resume where it stopped. The token bump makes pending retries and page turns quit. Compare
     * stopPlayback, which clears the position.
     */
    @JvmStatic
    fun resetPlayback() {
        utteranceSeq++
        currentRequest = -1
        backoffStep = 0
        failedAttempts = 0
        retryingIndex = -1
        pendingPair = null
        pendingPages.clear()
        val current = reader
        // Remembers the page playback paused on, or -1 without a reader.
        lastPauseIndex = current?.currentPage?.intValue ?: -1
        saveProgress(true)
        setIsSpeaking(false)
        // Marks a paused but resumable session. step restarts speaking when this is set.
        setIsActive(reader != null)
        reader?.setPageRange(-1, highlightColorPref.intValue)
        // Any Throwable from stopping the engine is swallowed so the pause still completes.
        try {
            engine?.stop()
        } catch (_: Throwable) {
        }
        getMediaLauncher()?.start()
    }

    /** The book the hidden reading host (TtsHostActivity) reads aloud, null when none. */
    @JvmField
    var readingPath: String? = null

    /**
     * Starts a hidden reading session of the book at path: remembers it and readies the engine. The
     * session stays marked active (a new engine's start stops playback, which clears the mark).
     */
    @JvmStatic
    fun startReading(path: String) {
        readingPath = path
        ensureEngine(null)
        setIsActive(true)
    }

    @JvmStatic
    fun startSpeaking(fromStart: Boolean) {
        // The engine is ensured even when there is no reader, and then the method returns without
        // speaking.
        ensureEngine(null)
        val current = reader ?: return
        setIsActive(false)
        setIsSpeaking(true)
        if (sleepTimerMinutes.intValue > 0 && sleepTimerJob == null) {
            startSleepTimer()
        }
        getMediaLauncher()?.start()
        // Pre-increment hands the launched task the new token and invalidates work that captured
        // an older one.
        val token = ++utteranceSeq
        scope.launch(block = TtsPlaybackLoop(token, current, fromStart, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Posts each segment from lastSpokenIndex+1 through untilIndex. Only the first segment handled
     * in a call may interrupt the engine's queue. Example: with pause symbols "," the segment
     * "Hello, world. ttsPAUSEBye" becomes p5 "Hello,", pause, p5 "world.", pause, s5 "Bye".
     */
    fun speakNextChunks(eng: SpeechEngine, untilIndex: Int, interrupt: Boolean) {
        var shouldInterrupt = interrupt
        while (lastSpokenIndex < untilIndex) {
            if (lastSpokenIndex + 1 >= getTextSegments().size) break
            val next = lastSpokenIndex + 1
            lastSpokenIndex = next
            val stopIdx = stopIndex
            // Segments after a stop marker are not posted, but lastSpokenIndex still moves past
            // them.
            if (stopIdx < 0 || stopIdx >= next) {
                val segment = getTextSegments().getOrNull(next)
                if (segment != null) {
                    var text = applyBookRules(segment, getRuleEntries()).first
                    if (text.startsWith("ttsSTOP")) {
                        text = text.removePrefix("ttsSTOP")
                        stopIndex = next
                    }
                    // "ttsNEXT" is dropped, "ttsPAUSE" splits the text into parts, and any part
                    // starting with "ttsSKIP" is left unspoken.
                    val parts = text.replace("ttsNEXT", "")
                        .split("ttsPAUSE")
                        .filterNot { it.startsWith("ttsSKIP") }
                    val split = ArrayList<String>()
                    for (part in parts) {
                        val symbols = pauseSymbols.value
                        // Each part is cut after every pause symbol character. flushPiece folds
                        // punctuation-only text into the piece before it.
                        val pieces: List<String> = if (symbols.isEmpty()) {
                            listOf(part)
                        } else {
                            val found = ArrayList<String>()
                            val builder = StringBuilder()
                            for (c in part) {
                                builder.append(c)
                                if (symbols.indexOf(c) >= 0) {
                                    flushPiece(builder, found)
                                }
                            }
                            flushPiece(builder, found)
                            val rest = builder.toString().trim().takeIf { it.isNotEmpty() }
                            if (rest != null) {
                                found.add(rest)
                            }
                            if (found.isEmpty()) listOf(part) else found
                        }
                        split.addAll(pieces)
                    }
                    val expanded = split.map { it.trim() }
                        .filter { it.any { c -> c.isLetterOrDigit() } }
                    // The pause shortens as speed rises. Speed 1.0 gives 350 ms, speed 2.0 gives
                    // 175 ms, and speed 0.25 gives 1400 ms, clamped to 1200.
                    val pauseLen = (350f / speedPref.floatValue).toLong().coerceIn(80L, 1200L)
                    // A segment with nothing speakable still gets an entry under its "s" key, a
                    // pause of pauseLen in place of speech.
                    if (expanded.isEmpty()) {
                        eng.post(SpeechTask(eng, pauseLen, shouldInterrupt, "s$next"))
                    } else {
                        expanded.forEachIndexed { pieceIdx, piece ->
                            val isLast = pieceIdx == expanded.size - 1
                            // "s" marks the last piece of a segment, "p" a piece followed by a pause
                            val utteranceKey = if (isLast) "s$next" else "p$next"
                            pendingMutex.lock()
                            try {
                                pendingSet.add(utteranceKey)
                            } finally {
                                pendingMutex.unlock()
                            }
                            val params = Bundle()
                            // The volume goes with every utterance under TextToSpeech's "volume"
                            // parameter key.
                            params.putFloat("volume", eng.volume)
                            eng.post(SpeechUtterance(eng, piece, shouldInterrupt && pieceIdx == 0, params, utteranceKey))
                            if (!isLast) {
                                eng.post(SpeechTask(eng, pauseLen, false, "p$next"))
                            }
                        }
                    }
                }
            }
            shouldInterrupt = false
        }
    }

    /**
     * Applies the enabled rules in order and returns the text plus error messages keyed by rule
     * index. Plain rules replace literally, and regex rules use Regex.replace replacement syntax.
     * A rule with a fileRef applies the referenced file's rules recursively, and it is skipped
     * while that file is not loaded. Rules with a non-empty scope leave the text unchanged here:
     * their regex is only checked for errors.
     */
    fun applyBookRules(text: String, rules: List<Replacement>): Pair<String, Map<Int, String>> {
        var result = text
        val errors = LinkedHashMap<Int, String>()
        rules.forEachIndexed { index, rule ->
            if (rule.enabled) {
                if (rule.fileRef.isNotEmpty()) {
                    val nested = getVoiceMap()[rule.fileRef]?.rules
                    if (nested != null) {
                        val (nestedText, nestedErrors) = applyBookRules(result, nested)
                        val first = nestedErrors.entries.firstOrNull()
                        if (first != null) {
                            // The outer rule reports the first nested error with its pattern.
                            // Nested errors {2: "msg", 4: "x"} give "<pattern of 2> — msg (+1)".
                            errors[index] = nested[first.key].pattern + " \u2014 " + first.value +
                                (if (nestedErrors.size > 1) " (+${nestedErrors.size - 1})" else "")
                        }
                        result = nestedText
                    }
                } else if (rule.pattern.isNotEmpty()) {
                    if (rule.scope.isNotEmpty()) {
                        if (rule.isRegex) {
                            val error = compileRegex(rule.pattern).exceptionOrNull()
                            if (error != null) {
                                errors[index] = (error.message ?: error.toString()).substringBefore('\n').trim()
                            }
                        }
                    } else if (!rule.isRegex) {
                        result = result.replace(rule.pattern, rule.replacement)
                    } else {
                        val compiled = compileRegex(rule.pattern)
                        val error = compiled.exceptionOrNull()
                        if (error == null) {
                            val input = result
                            // A failure at replace time, such as a bad group reference, leaves the
                            // text as it was before this rule and records the error.
                            result = runCatching { compiled.getOrThrow().replace(input, rule.replacement) }
                                .getOrElse { e ->
                                    errors[index] = (e.message ?: e.toString()).substringBefore('\n').trim()
                                    input
                                }
                        } else {
                            errors[index] = (error.message ?: error.toString()).substringBefore('\n').trim()
                        }
                    }
                }
            }
        }
        return Pair(result, errors)
    }

    fun loadLinkedVoices() {
        // Each distinct file id is loaded once, one after another, in a single coroutine.
        val ids = getRuleEntries().map { it.fileRef }
            .filter { it.isNotEmpty() }
            .distinct()
        if (ids.isEmpty()) return
        scope.launch { ids.forEach { loadVoice(it) } }
    }

    /**
     * Stops playback and posts a ConfigTask to the previous engine. It then takes a new
     * SpeechEngine from Koin. If Koin cannot supply one, the method returns with the old engine
     * still set and readiness false. A blank name is passed as null to the init task.
     */
    fun initEngine(engineName: String) {
        stopPlayback()
        val previous = engine
        if (previous != null) {
            previous.post(ConfigTask(previous, 1.toByte()))
        }
        engineReadyState.value = false
        val created = runCatching { GlobalContext.get().get<SpeechEngine>() }.getOrNull() ?: return
        engine = created
        currentSource = engineName
        startTime = TimeSource.Monotonic.markNow()
        val requested = if (!engineName.isBlank()) engineName else null
        val callbacks = engineCallbacks
        val obs = VisualProfile(created, 22.toByte())
        // The listener is attached before the init task is posted.
        created.listener = callbacks
        created.post(SpeechInit(created, requested, obs, callbacks, 1.toByte()))
    }

    /**
     * Stores progress as a book fraction: the characters of the paragraphs before the current
     * segment's paragraph, over all characters, mapped into currentProgress. Example: range (0.2,
     * 0.4), paragraph lengths 100, 300, 600 and current paragraph 2 give 0.2 + 0.2 × 400/1000 =
     * 0.28. With 50 pages and no anchor or chunk, the page is round(14.0) − 1 = 13.
     */
    fun saveProgress(force: Boolean) {
        val current = reader ?: return
        // Past the last segment, the last paragraph is used.
        val paragraph = paragraphIndices.getOrNull(getCurrentIndex())
            ?: paragraphIndices.lastOrNull()
            ?: return
        val range = currentProgress ?: return
        val pageCount = current.pageCount.intValue
        if (pageCount <= 0) return
        val now = SystemClock.elapsedRealtime()
        if (!force && now - lastProgressSave < 3000L) return
        lastProgressSave = now
        var total = 0
        for (text in paragraphTexts) {
            total += text.length
        }
        // The floor of 1 keeps an all-empty chunk from dividing by zero.
        if (total < 1) {
            total = 1
        }
        var before = 0
        for (text in paragraphTexts.take(paragraph)) {
            before += text.length
        }
        val start = range.first
        val progress = ((range.second - start) * before / total + start).coerceIn(0.0f, 1.0f)
        val anchor = paragraphAnchors.getOrNull(paragraph)?.takeIf { it.isNotEmpty() }
        val chunk = chunkIndex
        // Without an anchor, a known chunk index becomes the page directly. The saved fraction is
        // then the end of that page rather than the interpolated value.
        val page = if (anchor == null && chunk >= 0) {
            chunk.coerceIn(0, pageCount - 1)
        } else {
            ((pageCount * progress).roundToInt() - 1).coerceIn(0, pageCount - 1)
        }
        val fraction = if (anchor == null) (page + 1.0f) / pageCount else progress
        scope.launch(block = ProgressSaveTask(current.bookPath, page, pageCount, anchor, fraction, null))
    }

    /**
     * Restarts speech at a segment. Speed, pitch and volume are re-applied first. Posting then
     * covers index and index+1 and interrupts the engine's queue. onUtteranceDone keeps posting
     * one segment ahead after that.
     */
    fun speakFromIndex(index: Int) {
        val eng = engine ?: return
        val iterator = pendingPages.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() >= index) {
                iterator.remove()
            }
        }
        stopIndex = -1
        val speed = speedPref.floatValue
        // The same message type carries speed with 0 and pitch with 1, as in setSpeed and
        // setPitch.
        eng.post(SpeedChange(eng, speed, 0.toByte()))
        val pitch = pitchPref.floatValue
        eng.post(SpeedChange(eng, pitch, 1.toByte()))
        eng.volume = volumePref.floatValue
        highlightSegment(index)
        saveProgress(true)
        lastSpokenIndex = index - 1
        speakNextChunks(eng, index + 1, true)
    }

    fun goToPage(page: Int) {
        val current = reader
        if (current == null || pendingStop) return
        try {
            engine?.stop()
        } catch (_: Throwable) {
        }
        setTextSegments(emptyList())
        setCurrentIndex(0)
        val last = current.pageCount.intValue - 1
        // An empty book clamps the target to page 0.
        current.goToPageIndex(page.coerceIn(0, if (last < 0) 0 else last))
        scope.launch(block = ItemTask(current, null, 1.toByte()))
    }

    fun setCurrentIndex(index: Int) {
        currentIndexState.value = index
    }

    fun setActiveKeys(keys: Set<String>) {
        activeKeysState.value = keys
    }

    fun setIsActive(value: Boolean) {
        activeState.value = value
    }

    @JvmStatic
    fun setPitch(value: Float) {
        // Rounds to one decimal and clamps to 0.5..2.0, so 1.26 becomes 1.3.
        val rounded = ((value * 10.0f).roundToInt() / 10.0f).coerceIn(0.5f, 2.0f)
        pitchPref.floatValue = rounded
        MultiTypeHolder(AppSettings.settings).apply { putFloat("ttsPitch", rounded) }.applyUpdate(null)
        val eng = engine
        if (eng != null) {
            eng.post(SpeedChange(eng, rounded, 1.toByte()))
        }
    }

    fun setTextSegments(value: List<String>) {
        textSegmentsState.value = value
    }

    fun setIsSpeaking(value: Boolean) {
        speakingState.value = value
    }

    @JvmStatic
    fun setSpeed(value: Float) {
        // Rounds to one decimal and clamps to 0.5..3.0, so 3.44 becomes 3.4 and 3.46 becomes 3.0.
        val rounded = ((value * 10.0f).roundToInt() / 10.0f).coerceIn(0.5f, 3.0f)
        speedPref.floatValue = rounded
        MultiTypeHolder(AppSettings.settings).apply { putFloat("ttsSpeed", rounded) }.applyUpdate(null)
        val eng = engine
        if (eng != null) {
            eng.post(SpeedChange(eng, rounded, 0.toByte()))
        }
    }

    @JvmStatic
    fun setPageButtonsEnabled(enabled: Boolean) {
        pageButtonsEnabled.value = enabled
        MultiTypeHolder(AppSettings.settings).apply { (primary as MutableMap<String, Any?>)["ttsPageButtons"] = enabled }.applyUpdate(null)
    }

    /**
     * Full stop. Beyond what resetPlayback does, it cancels the sleep timer, clears segments,
     * position, stop marker and chunk queue, and leaves the session inactive. The engine is
     * stopped last, after all state is cleared.
     */
    fun stopPlayback() {
        utteranceSeq++
        currentRequest = -1
        backoffStep = 0
        failedAttempts = 0
        retryingIndex = -1
        pendingPair = null
        pendingPages.clear()
        lastPauseIndex = -1
        sleepTimerJob?.cancel()
        sleepTimerJob = null
        sleepRemainingMs.longValue = 0L
        stopIndex = -1
        setIsSpeaking(false)
        setIsActive(false)
        reader?.setPageRange(-1, highlightColorPref.intValue)
        setTextSegments(emptyList())
        segmentIndices = emptyList()
        setCurrentIndex(0)
        lastSpokenIndex = -1
        startPage = -1
        clearPending()
        // A pending stop is completed here by dropping the reader.
        if (pendingStop) {
            pendingStop = false
            reader = null
        }
        try {
            engine?.stop()
        } catch (_: Throwable) {
        }
    }

    /**
     * Without pendingStop, it turns one page in the given direction and loads it through ItemTask.
     * With pendingStop, it acts only while speaking: backward restarts the current chunk at
     * segment 0, and forward moves to the next queued chunk, stopping the media service when none
     * is left.
     */
    fun skipSegments(direction: Int) {
        val current = reader ?: return
        if (!pendingStop) {
            try {
                engine?.stop()
            } catch (_: Throwable) {
            }
            setTextSegments(emptyList())
            setCurrentIndex(0)
            if (direction > 0) {
                current.nextPage()
            } else {
                current.prevPage()
            }
            scope.launch(block = ItemTask(current, null, 2.toByte()))
            return
        }
        if (isSpeaking()) {
            if (direction < 0) {
                speakFromIndex(0)
                return
            }
            if (!advanceChunk(current)) {
                stopMediaService()
            }
        }
    }

    fun speakText(text: String) {
        // Whitespace runs collapse to single spaces. Blank text does nothing and leaves current
        // playback running.
        val cleaned = text.replace(Regex("\\s+"), " ").trim()
        if (cleaned.isEmpty()) return
        stopPlayback()
        ensureEngine(null)
        scope.launch(block = TextSpeakTask(cleaned, null))
    }

    /**
     * The outer test passes when there is no engine, when the engine is ready, when no source is
     * recorded, when a different name is requested, or when 30 s have passed since creation. The
     * inner test then re-creates the engine only if there is none, it is not ready, or the target
     * differs from the stored name. So a started engine that is not yet ready is left alone for 30
     * s. A ready engine asked for the same name is kept.
     */
    fun ensureEngine(engineName: String?) {
        val source = currentSource
        if (engine == null || isEngineReady() || source == null ||
            engineName != null && engineName != source ||
            startTime.elapsedNow() >= engineRetryTimeout
        ) {
            val target = engineName ?: getEngineName()
            if (engine == null || !isEngineReady() || target != getEngineName()) {
                initEngine(target)
                return
            }
        }
    }

    /**
     * Moves within the current segments. Example: with 10 segments and current 3, offset 4 goes to
     * 7. Offset 7 would pass the end and launches SegmentTask on segment 9 instead. Offset −5 goes
     * before the start and reloads the earlier text. Offset 0 re-speaks or re-highlights the
     * current segment.
     */
    fun skipBy(offset: Int) {
        if (getTextSegments().isEmpty()) return
        if (offset > 0 && getCurrentIndex() + offset >= getTextSegments().size) {
            try {
                engine?.stop()
            } catch (_: Throwable) {
            }
            setIsActive(false)
            setIsSpeaking(true)
            val last = getTextSegments().lastIndex
            setCurrentIndex(last)
            scope.launch(block = SegmentTask(last, null, 2.toByte()))
            return
        }
        if (offset < 0 && getCurrentIndex() + offset < 0) {
            setIsActive(false)
            setIsSpeaking(true)
            val current = reader ?: return
            if (pendingStop) {
                skipSegments(-1)
                return
            }
            // Captured before the segments are cleared: whether they began at paragraph 0, and the
            // first paragraph in normalized form. Both are handed to the launched task.
            val startedAtBeginningOfChunk = paragraphIndices.firstOrNull() == 0
            val firstParagraph = paragraphIndices.firstOrNull()
            val targetNormalized = firstParagraph
                ?.let { paragraphTexts.getOrNull(it) }
                ?.let { normalizeWhitespace(it) }
            try {
                engine?.stop()
            } catch (_: Throwable) {
            }
            setTextSegments(emptyList())
            setCurrentIndex(0)
            val token = ++utteranceSeq
            scope.launch(block = RetryingSuspendLambda(current, startedAtBeginningOfChunk, token, targetNormalized, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        // The result is clamped, so it cannot leave the list even when the earlier branches did
        // not apply.
        val targetIdx = (getCurrentIndex() + offset).coerceIn(0, getTextSegments().size - 1)
        if (targetIdx != getCurrentIndex() || offset == 0) {
            setCurrentIndex(targetIdx)
            if (isSpeaking()) {
                speakFromIndex(targetIdx)
            } else {
                highlightSegment(targetIdx)
            }
            getMediaLauncher()?.start()
        }
    }

    /**
     * Sum of paragraph lengths over every queued chunk.
     */
    fun queuedCharCount(): Int {
        var total = 0
        for (chunk in chunkQueue) {
            var length = 0
            for (paragraph in chunk.paragraphs) {
                length += paragraph.length
            }
            total += length
        }
        return total
    }

    // Closes the current piece; text without letters or digits is appended to the previous piece.
    fun flushPiece(builder: StringBuilder, pieces: ArrayList<String>) {
        val s = builder.toString().trim()
        if (s.isEmpty()) return
        if (s.any { it.isLetterOrDigit() }) {
            pieces.add(s)
            builder.setLength(0)
            return
        }
        // With no earlier piece, the builder is kept, so leading punctuation joins the next piece.
        if (pieces.isNotEmpty()) {
            pieces[pieces.size - 1] = pieces.last() + s
            builder.setLength(0)
        }
    }

    @JvmStatic
    fun stopMediaService() {
        // Full stop first, then the media service is stopped through the launcher's app. Without a
        // launcher only the stop happens.
        stopPlayback()
        val launcher = getMediaLauncher()
        if (launcher != null) {
            BookMediaService.stop(launcher.app)
        }
    }

    /**
     * With persist false, the level changes live without writing settings.
     */
    fun setVolume(value: Float, persist: Boolean) {
        val clamped = value.coerceIn(0.0f, 1.0f)
        volumePref.floatValue = clamped
        if (persist) {
            MultiTypeHolder(AppSettings.settings).apply { putFloat("ttsVolume", volumePref.floatValue) }.applyUpdate(null)
        }
        engine?.let { it.volume = volumePref.floatValue }
    }

    @JvmStatic
    fun toggleSpeaking() {
        // Pausing keeps the position, so the next toggle resumes from the current segment
        // (fromStart false).
        if (isSpeaking()) {
            resetPlayback()
            return
        }
        startSpeaking(false)
    }

    fun skipToBookmark(direction: Int) {
        val current = reader ?: return
        // Bookmark pages are de-duplicated and sorted. With pages [3, 10, 25] and current page 10,
        // direction 1 goes to 25 and direction −1 goes to 3. Nothing happens when no bookmark lies
        // in that direction.
        val pages = current.bookmarks.value.map { it.page }.distinct().sorted()
        if (pendingStop || pages.isEmpty()) {
            skipSegments(direction)
            return
        }
        val page = current.currentPage.intValue
        val target = if (direction > 0) {
            pages.firstOrNull { it > page }
        } else {
            pages.lastOrNull { it < page }
        }
        if (target != null) {
            goToPage(target)
        }
    }

    @JvmStatic
    fun startSleepTimer() {
        sleepTimerJob?.cancel()
        val now = SystemClock.elapsedRealtime()
        val minutes = sleepTimerMinutes
        // 15 minutes gives 900000 ms from now. The remaining time starts at the full length.
        val endTime = minutes.intValue * 60_000L + now
        sleepRemainingMs.longValue = minutes.intValue * 60_000L
        sleepTimerJob = scope.launch(block = SleepTimerTask(endTime, null))
    }

    fun clearPending() {
        pageAdvanceJob?.cancel()
        pageAdvanceJob = null
        // The version bump makes an in-flight prefetchChunks discard its result.
        queueVersion++
        chunkQueue.clear()
        queuedChars = 0
        currentProgressIndex = -1
    }

    fun detachReader(target: ReaderState) {
        // Identity check: only the attached reader can detach itself.
        if (reader !== target) return
        try {
            engine?.stop()
        } catch (_: Throwable) {
        }
        setIsSpeaking(false)
        setIsActive(false)
        reader = null
        // The read-aloud service (or, without it, the widget) follows, as on a pause: its playing notification goes.
        getMediaLauncher()?.start()
    }

    @JvmStatic
    fun resolveVoiceName(id: String): String {
        val file = getVoiceMap()[id]
        if (file != null) {
            return file.name
        }
        // Without a loaded file, the name comes from the id: "voices/narrator.rules" gives
        // "narrator". An id whose last part is empty or starts with a dot falls back to the id
        // itself.
        val name = id.substringAfterLast('/', id).substringBeforeLast('.')
        if (name.isEmpty()) {
            return id
        }
        return name
    }

    fun normalizeWhitespace(text: String): String {
        // Collapses whitespace, trims and lowercases so paragraph texts compare regardless of
        // spacing and case.
        return text.replace(Regex("\\s+"), " ").trim().lowercase()
    }

    fun getEngineName(): String {
        return engineNameState.value
    }

    @JvmStatic
    fun getVoiceMap(): Map<String, BookFile> {
        return voiceMapState.value
    }

    @JvmStatic
    fun getCurrentIndex(): Int {
        return currentIndexState.value
    }

    @JvmStatic
    fun getActiveKeys(): Set<String> {
        return activeKeysState.value
    }

    fun getMediaLauncher(): MediaLauncher? {
        // Null when Koin is not started or has no MediaLauncher.
        return runCatching { GlobalContext.get().get<MediaLauncher>() }.getOrNull()
    }

    fun isPageButtonsEnabled(): Boolean {
        return pageButtonsEnabled.value
    }

    @JvmStatic
    fun isActive(): Boolean {
        return activeState.value
    }

    @JvmStatic
    fun getTextSegments(): List<String> {
        return textSegmentsState.value
    }

    fun isEngineReady(): Boolean {
        return engineReadyState.value
    }

    fun getRuleEntries(): List<Replacement> {
        return ruleEntriesState.value
    }

    @JvmStatic
    fun isSpeaking(): Boolean {
        return speakingState.value
    }

    /**
     * Rebuilds the segment lists from startParagraph on, keeping the original paragraph indices.
     * Each sentence longer than the engine's input limit is cut into limit-sized pieces.
     * segmentOffsets are positions in the whitespace-collapsed full paragraph, so highlighting
     * lines up even when the first paragraph is entered mid-way.
     */
    fun splitIntoSegments(
        paragraphs: List<String>,
        startParagraph: Int,
        startOffset: Int,
        chunk: Int,
        anchors: List<String>,
        range: Pair<Float, Float>?
    ) {
        val entries = ArrayList<Triple<String, Int, Int>>()
        for ((paragraphIndex, original) in paragraphs.withIndex().drop(startParagraph)) {
            var text = original
            val normalized = original.replace(Regex("\\s+"), " ").trim()
            // The start moves back to the beginning of the word holding startOffset. "The cat sat"
            // with offset 6 becomes "cat sat", and with no earlier space the text is kept from 0.
            if (paragraphIndex == startParagraph && startOffset > 0 && startOffset < text.length) {
                text = text.substring(text.lastIndexOf(' ', startOffset - 1) + 1)
            }
            // One below the platform limit, or 3999 before an engine exists.
            val maxLength = (if (engine != null) TextToSpeech.getMaxSpeechInputLength() else 4000) - 1
            val cleaned = text.replace(Regex("\\s+"), " ").trim()
            val pieces: List<String> = if (cleaned.isEmpty()) {
                emptyList()
            } else {
                sentenceSplitter.split(cleaned)
                    .map { it.trim() }
                    .flatMap { if (it.length <= maxLength) listOf(it) else it.chunked(maxLength) }
                    .filter { !it.isBlank() }
            }
            var offset = 0
            for (piece in pieces) {
                val found = normalized.indexOf(piece, offset)
                // A piece not found where expected, for example a cut of a long sentence, takes
                // the end of the previous piece as its offset.
                if (found >= 0) {
                    offset = found
                }
                entries.add(Triple(piece, paragraphIndex, offset))
                offset += piece.length
            }
        }
        paragraphTexts = paragraphs
        chunkIndex = chunk
        paragraphAnchors = anchors
        currentProgress = range
        paragraphIndices = entries.map { it.second }
        segmentOffsets = entries.map { it.third }
        setTextSegments(entries.map { it.first })
        setCurrentIndex(0)
    }

    /**
     * When the segment maps to a paragraph, the word at its offset is marked in that paragraph.
     * Otherwise the page range is set to the mapped index, and −1 clears the highlight. A mapped
     * segment without a reader changes nothing.
     */
    fun highlightSegment(globalIndex: Int) {
        if (pendingStop) return
        val indices = segmentIndices
        val savedIndex = if (globalIndex >= 0 && globalIndex < indices.size) indices[globalIndex] else -1
        val label = getTextSegments().getOrNull(globalIndex)
        val color = highlightColorPref
        if (savedIndex >= 0 && label != null) {
            val r = reader
            if (r != null) {
                val offsets = segmentOffsets
                r.markSpeechWord(
                    savedIndex,
                    color.intValue,
                    if (globalIndex >= 0 && globalIndex < offsets.size) offsets[globalIndex] else 0,
                    label
                )
                return
            }
        } else {
            reader?.setPageRange(savedIndex, color.intValue)
        }
    }

    fun clearPendingUtterances() {
        segmentSpoken = false
        val lock = pendingMutex
        lock.lock()
        try {
            pendingSet.clear()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Pops queued chunks until one newer than the current chunk yields segments, and starts
     * speaking it. It returns false once the queue is empty. Chunks yielding no segments are
     * dropped along the way.
     */
    fun advanceChunk(target: ReaderState): Boolean {
        while (true) {
            val queue = chunkQueue
            val chunk = queue.removeFirstOrNull() ?: return false
            val index = chunk.index
            val last = currentProgressIndex
            if (last >= 0 && index <= last) {
                continue
            }
            currentProgressIndex = index
            splitIntoSegments(chunk.paragraphs, 0, 0, index, chunk.anchors, chunk.progressRange)
            if (getTextSegments().isNotEmpty()) {
                // Chunk playback has no page paragraphs, so every segment maps to −1.
                segmentIndices = MutableList(getTextSegments().size) { -1 }
                lastParagraphs = emptyList()
                startPage = -1
                clearPendingUtterances()
                speakFromIndex(0)
                getMediaLauncher()?.start()
                if (!pendingStop) {
                    val paragraphs = chunk.paragraphs
                    if (index >= 0) {
                        target.seekToIndex(index)
                        scope.launch { SyncMatchTask(target, paragraphIndices, paragraphs).run(this) }
                    }
                    if (!pendingStop) {
                        val job = pageAdvanceJob
                        // keep prefetching while less than half of the fetched text is still queued
                        if ((job == null || !job.isActive) && (queue.isEmpty() || queuedCharCount() shl 1 <= queuedChars)) {
                            val next = queue.lastOrNull()?.index ?: currentProgressIndex
                            if (next >= 0) {
                                pageAdvanceJob = scope.launch(block = ChunkPrefetchTask(target, next, null, 2.toByte()))
                            }
                        }
                    }
                }
                return true
            }
        }
    }

    fun openTtsSettings() {
        val eng = runCatching { GlobalContext.get().get<SpeechEngine>() }.getOrNull() ?: return
        val context = eng.context
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity. If the TTS
        // settings screen cannot open, accessibility settings are tried, and a second failure is
        // ignored.
        val intent = Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val opened = runCatching { context.startActivity(intent) }
        if (opened.exceptionOrNull() != null) {
            try {
                context.startActivity(
                    Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (_: Throwable) {
            }
        }
    }

    @JvmStatic
    fun step(offset: Int) {
        // Inside the current segments it skips, and it resumes speaking if the session was paused.
        // Outside them it marks a paused session as speaking and moves to another page or chunk.
        val wasActive = isActive()
        val size = getTextSegments().size
        val target = getCurrentIndex() + offset
        if (target >= 0 && target < size) {
            skipBy(offset)
            if (wasActive) {
                startSpeaking(false)
            }
            return
        }
        if (wasActive) {
            setIsActive(false)
            setIsSpeaking(true)
        }
        skipSegments(offset)
    }

    suspend fun loadVoice(voiceId: String): Boolean {
        // The id stays in activeKeys while loading. finally removes it even on failure or
        // cancellation, and exceptions still propagate. The result is true when the loaded file
        // has rules.
        setActiveKeys(getActiveKeys() + voiceId)
        try {
            val file = withContext(Dispatchers.IO, FileReadTask(voiceId, null, 24.toByte()))
            voiceMapState.value = getVoiceMap() + (voiceId to file)
            return file.rules != null
        } finally {
            setActiveKeys(getActiveKeys() - voiceId)
        }
    }

    /**
     * Tries up to 5 times, 500 ms apart, to load a page with speakable text. The speaking flag and
     * token are checked again after each suspending load. A load that throws counts as an empty
     * page. After five empty loads it moves on through continueOnNextPage.
     */
    suspend fun loadAndSpeak(target: ReaderState, fromStart: Boolean) {
        val token = ++utteranceSeq
        for (attempt in 0 until 5) {
            if (!isSpeaking() || utteranceSeq != token) return
            val page = runCatching { target.loadPages(fromStart) }
                .getOrElse { PageText(0, -1, emptyList()) }
            if (!isSpeaking() || utteranceSeq != token) return
            val paragraphs = page.paragraphs
            splitIntoSegments(paragraphs, page.startParagraph, page.startOffset, page.chunkIndex, page.anchors, page.progressRange)
            if (getTextSegments().isNotEmpty()) {
                lastParagraphs = paragraphs
                segmentIndices = paragraphIndices
                startPage = target.currentPage.intValue
                val chunk = page.chunkIndex
                // The old chunk queue is dropped, and prefetching restarts after the loaded chunk.
                clearPending()
                currentProgressIndex = chunk
                if (chunk >= 0) {
                    pageAdvanceJob = scope.launch(block = ChunkPrefetchTask(target, chunk, null, 1.toByte()))
                }
                emptyPageAttempts = 0
                clearPendingUtterances()
                speakFromIndex(0)
                getMediaLauncher()?.start()
                return
            }
            delay(500L)
        }
        if (isSpeaking() && utteranceSeq == token) {
            clearPending()
            lastParagraphs = emptyList()
            setTextSegments(emptyList())
            setCurrentIndex(0)
            segmentSpoken = false
            emptyPageAttempts = 0
            continueOnNextPage(target, token)
        }
    }

    /**
     * Keys like "s12" or "p12" yield 12, and an unparsable key pauses playback. Errors before the
     * current segment are ignored, and later ones wait in pendingPages. For the current segment,
     * each error waits 600, 1500 and then 3000 ms before re-speaking, and the fourth error skips
     * to the next segment.
     */
    suspend fun onUtteranceError(utteranceId: String) {
        if (!isSpeaking()) return
        val index = utteranceId.trimStart('s', 'p').toIntOrNull()
        if (index == null) {
            resetPlayback()
            return
        }
        if (index < getCurrentIndex()) return
        if (index > getCurrentIndex()) {
            pendingPages.add(index)
            return
        }
        // Errors arriving during this index's back-off delay are dropped.
        if (retryingIndex == index) return
        if (currentRequest != index) {
            currentRequest = index
            backoffStep = 0
        }
        val token = utteranceSeq
        val wait = retryDelays.getOrNull(backoffStep)
        if (wait == null) {
            currentRequest = -1
            backoffStep = 0
            if (failedAttempts == 0) {
                pendingPair = Pair(getTextSegments(), index)
            }
            // On the third exhausted segment, playback pauses at the first one, if its segment
            // list is still current.
            if (++failedAttempts >= 3) {
                val snapshot = pendingPair
                if (snapshot != null) {
                    val matching = if (snapshot.first === getTextSegments()) snapshot else null
                    if (matching != null) {
                        setCurrentIndex(matching.second)
                    }
                }
                resetPlayback()
                return
            }
            // On the last segment, the failure finishes it as if it had been spoken.
            if (index + 1 < getTextSegments().size) {
                setCurrentIndex(index + 1)
                speakFromIndex(getCurrentIndex())
                getMediaLauncher()?.start()
                return
            }
            onUtteranceDone(index)
            return
        }
        backoffStep++
        retryingIndex = index
        delay(wait)
        if (retryingIndex == index) {
            retryingIndex = -1
        }
        // The retry is dropped if playback was paused, restarted or moved during the delay.
        if (isSpeaking() && utteranceSeq == token && getCurrentIndex() == index) {
            speakFromIndex(index)
        }
    }

    suspend fun isInLoadedRange(target: ReaderState, index: Int): Boolean {
        // A failed load or an empty page counts as in range. Otherwise the range runs from
        // startParagraph to endParagraph inclusive.
        val page = runCatching { target.loadPages(false) }.getOrNull() ?: return true
        if (page.paragraphs.isEmpty()) {
            return true
        }
        return index >= page.startParagraph && index <= page.endParagraph
    }

    suspend fun prefetchChunks(target: ReaderState, fromIndex: Int) {
        val version = queueVersion
        // Results are dropped if the queue was cleared, the reader changed or a stop is pending
        // during the load.
        val chunks = runCatching { target.loadChapterRange(fromIndex, 100) }.getOrElse { emptyList() }
        if (version == queueVersion && reader === target && !pendingStop) {
            val queue = chunkQueue
            val last = queue.lastOrNull()?.index ?: currentProgressIndex
            // Only chunks after the last queued (or current) index are appended, so overlapping
            // loads add no duplicates.
            queue.addAll(chunks.filter { it.index > last })
            // The new total becomes the baseline for advanceChunk's half-empty test.
            queuedChars = queuedCharCount()
        }
    }

    /**
     * Moves on once the current segments are used up. It tries the next queued chunk first, then
     * turns up to 5 pages until one yields segments. It stops the media service when a page cannot
     * turn, does not change within about 3 s, or five pages in a row yield nothing.
     */
    suspend fun continueOnNextPage(target: ReaderState, token: Int) {
        val previous = lastParagraphs
        if (segmentSpoken) {
            emptyPageAttempts = 0
        } else {
            emptyPageAttempts++
        }
        if (emptyPageAttempts < 5 && advanceChunk(target)) return
        if (pendingStop) {
            stopMediaService()
            return
        }
        while (emptyPageAttempts < 5) {
            val turned = target.advancePage()
            if (utteranceSeq != token) return
            if (!turned) {
                stopMediaService()
                return
            }
            var paragraphs = previous
            var chunk = -1
            var anchors: List<String> = emptyList()
            var range: Pair<Float, Float>? = null
            // the turned page may need a moment before its text differs from the previous one
            var attempt = 0
            while (attempt < 10) {
                delay(300L)
                if (!isSpeaking() || utteranceSeq != token) return
                val page = runCatching { target.loadPages(false) }.getOrNull()
                // A failed load gives an empty list, which counts as changed when the previous
                // page had text.
                paragraphs = page?.paragraphs ?: emptyList()
                chunk = page?.chunkIndex ?: -1
                anchors = page?.anchors ?: emptyList()
                range = page?.progressRange
                if (paragraphs != previous) break
                attempt++
            }
            if (paragraphs == previous) {
                stopMediaService()
                return
            }
            splitIntoSegments(paragraphs, 0, 0, chunk, anchors, range)
            if (getTextSegments().isNotEmpty()) {
                lastParagraphs = paragraphs
                segmentIndices = paragraphIndices
                startPage = target.currentPage.intValue
                clearPending()
                currentProgressIndex = chunk
                if (chunk >= 0) {
                    pageAdvanceJob = scope.launch(block = ChunkPrefetchTask(target, chunk, null, 1.toByte()))
                }
                clearPendingUtterances()
                speakFromIndex(0)
                getMediaLauncher()?.start()
                return
            }
            emptyPageAttempts++
        }
        stopMediaService()
    }

    suspend fun importVoice(voiceId: String, rules: List<Replacement>): Boolean {
        // The file is written on the IO dispatcher and then loaded. A failed write returns false
        // without loading.
        val saved = withContext(Dispatchers.IO, FileImportTask(voiceId, rules, null, 5.toByte()))
        if (!saved) {
            return false
        }
        return loadVoice(voiceId)
    }

    /**
     * The segment before the current one still counts as done, while older completions are
     * ignored. Example: with current 4, finishing 4 sets current 5 and posts through 6. Reaching
     * the stop marker instead advances past it and pauses.
     */
    suspend fun onUtteranceDone(index: Int) {
        if (!isSpeaking()) return
        val token = utteranceSeq
        if (index == stopIndex) {
            stopIndex = -1
            setCurrentIndex(index + 1)
            resetPlayback()
            return
        }
        if (index >= getCurrentIndex() - 1) {
            setCurrentIndex(index + 1)
            if (getCurrentIndex() < getTextSegments().size) {
                highlightSegment(getCurrentIndex())
                saveProgress(false)
            }
            val current = getCurrentIndex()
            // An error reported earlier for the segment now current is handled as an error now,
            // which retries it.
            if (pendingPages.remove(current)) {
                onUtteranceError("s" + getCurrentIndex())
            } else {
                val eng = engine
                if (eng != null) {
                    speakNextChunks(eng, index + 2, false)
                }
                getMediaLauncher()?.start()
                // Past the last segment, playback continues with the token captured on entry, so a
                // pause or restart in between stops it.
                if (getCurrentIndex() >= getTextSegments().size) {
                    val r = reader
                    if (r != null) {
                        continueOnNextPage(r, token)
                    }
                }
            }
        }
    }

    // The names the TTS settings screen, the speech panel and the rule loader call these by.
    @JvmField
    val engines = enginesState

    @JvmField
    val voices = voicesState

    @JvmField
    val selectedVoice = voicePref

    @JvmField
    val speedState = speedPref

    @JvmField
    val pitchState = pitchPref

    @JvmField
    val pauseSetting = pauseSymbols

    @JvmField
    val sleepTimerState = sleepTimerMinutes

    /**
     * The stored engine setting, which may differ from the engine currently created.
     */
    @JvmStatic
    fun currentEngine(): String = engineNameState.value

    @JvmStatic
    fun replaceRules(): List<*> = ruleEntriesState.value

    @JvmStatic
    fun openSpeechSettings() = openTtsSettings()

    /** Compiles a rule's regex ahead of speaking (compileRegex keeps it, or its failure). */
    @JvmStatic
    fun addPendingSource(pattern: String) {
        compileRegex(pattern)
    }
}
