package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.obvivan.ComposeMainActivity
import com.obvivan.media.BookMediaService
import com.obvivan.media.TtsIntentActivity
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {
    private val sentences = listOf("It was late.", "The lamp burned low!", "Who knocked?", "Nobody answered.")

    @After
    fun stop() {
        // reading aloud ends with the app; the reader it followed keeps its activity: let it go
        TtsController.stopPlayback()
        TtsController.reader = null
        TtsController.setSpeed(1f)
        TtsController.setPitch(1f)
        TtsController.pauseSymbols.value = ""
        TtsController.sleepTimerMinutes.intValue = 0
        TtsController.ruleEntriesState.value = emptyList()
        BookRepository2.shutdown()
        stopKoin()
    }

    private fun nodes(n: UiNode): List<UiNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** Opens a small text book through the start, as a VIEW intent does. */
    private fun openBook(text: String): ComposeMainActivity {
        val book = File(RuntimeEnvironment.getApplication().filesDir, "small.txt").apply { writeText(text) }
        return Robolectric.buildActivity(ComposeMainActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book), "text/plain")).setup().get()
    }

    @Test
    fun speaksTheSentencesInOrderAndMarksEach() {
        val reader = readAloud(listOf(listOf("It was late. The lamp burned low!"), listOf("Who knocked? Nobody answered.")))
        runFor(10)
        assertEquals(sentences, spoken())
        assertEquals(sentences, reader.marks)
        assertFalse(TtsController.isSpeaking())
        // the position read up to is saved (on the database's thread): the second page's start, half the book
        val dao = BookRepository2.getInstance().database.bookDao()
        for (i in 0 until 100) if (runBlocking { dao.findByPath("/books/small.txt") }?.progress != 0.5f) Thread.sleep(50)
        assertEquals(0.5f, runBlocking { dao.findByPath("/books/small.txt") }!!.progress)
    }

    @Test
    fun readAloudFollowsTheBookOpenedThroughTheStartAndMarksItsSentences() {
        freshEngine()
        val main = openBook("It was late. Who knocked? Nobody.")
        val reader = main.keyHandler as ReaderController
        assertSame(reader, TtsController.reader)
        val play = Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PLAY")).create()
        runFor(1)
        engineReady()
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        runFor(1)
        assertEquals("reader.pageText(false)", reader.script)
        reader.post("onPageText", """{"parts":["It was late. Who knocked? Nobody."]}""")
        assertEquals(listOf("It was late.", "Who knocked?"), spoken())
        assertTrue(reader.script, reader.script.startsWith("reader.ttsMark(0, ") && reader.script.endsWith(""""It was late.", 0)"""))
        play.destroy()
    }

    @Test
    fun afterTheShownPageIsSpokenReadAloudTurnsOnePageAndReadsIt() {
        freshEngine()
        val main = openBook("It was late. Who knocked?")
        val reader = main.keyHandler as ReaderController
        val play = Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PLAY")).create()
        runFor(1)
        engineReady()
        runFor(1)
        reader.post("onPageText", """{"parts":["It was late."],"section":-1}""")
        runFor(1)
        // the page, not the chapter, is turned once the shown page is spoken
        assertEquals("reader.next()", reader.script)
        reader.post("onPageTurned", true)
        runFor(1)
        assertEquals("reader.pageText(false)", reader.script)
        reader.post("onPageText", """{"parts":["Who knocked?"],"section":-1}""")
        runFor(1)
        assertEquals(listOf("It was late.", "Who knocked?"), spoken())
        assertEquals("reader.next()", reader.script)
        // the last page: the engine turns no page and reading ends
        reader.post("onPageTurned", false)
        assertFalse(TtsController.isSpeaking())
        play.destroy()
    }

    /** Job 25: the reader's read-aloud button opens its panel (engine, voice, speed, pitch, timer, rules, pauses); its speed's + raises the speed, its pause marks are picked and saved, a rule is turned off, all kept in the settings. */
    @Test
    fun theReadersReadAloudPanelSetsTheSpeedThePausesAndTheRules() {
        TtsController.ruleEntriesState.value = listOf(Replacement("colour", "color", false, true, "", "", 0, 0))
        val main = openBook("It was late.")
        assertTrue(UiTree.click(main, "Tts title"))
        assertTrue(UiTree.text(main), UiTree.text(main).contains("Tts speed\n        [button: -]\n        1.0\n"))
        assertTrue(UiTree.click(main, "+"))
        assertEquals(1.1f, AppSettings.settings.getFloat("ttsSpeed", 0f))
        assertTrue(UiTree.text(main), UiTree.text(main).contains("Tts speed\n        [button: -]\n        1.1\n"))
        assertTrue(UiTree.click(main, "PAUSE TITLE"))
        assertTrue(UiTree.click(main, ","))
        assertTrue(UiTree.click(main, "ACTION LABEL"))
        assertEquals(",", AppSettings.settings.getString("ttsPauseSymbols", null))
        assertTrue(UiTree.text(main), UiTree.text(main).contains("[button: PAUSE TITLE ,]"))
        // a rule turned off and a rule added are kept where TtsController reads the rules at its start, and read aloud applies them
        assertTrue(UiTree.click(main, "REPLACEMENT RULES 1"))
        assertTrue(UiTree.click(main, "\u2611"))
        fun exact(text: String) = Fn.call(nodes(UiTree.root(main)!!).filter { it.clickHandler() != null && it.allText() == text }.last().clickHandler())
        fun field(last: Int, text: String) = Fn.call(nodes(UiTree.root(main)!!).filter { it.kind == "field" }.takeLast(2)[last].modifier.find("valueChange")!!.value, text)
        exact("Add")
        field(0, "late")
        field(1, "early")
        exact("Save label")
        val rules = RuleParser.parse(AppSettings.settings.getString("ttsRules", "")!!)
        assertEquals(listOf("colour" to false, "late" to true), rules.map { it.pattern to it.enabled })
        assertEquals("It was early.", TtsController.applyBookRules("It was late.", TtsController.getRuleEntries()).first)
    }

    /** Job 24: the read-aloud panel's play button reads the book open in the reader aloud; its pause stops reading and its play reads the page on. */
    @Test
    fun thePanelsPlayButtonReadsTheOpenBookPausesAndResumes() {
        freshEngine()
        val main = openBook("It was late. Who knocked?")
        val reader = main.keyHandler as ReaderController
        assertTrue(UiTree.click(main, "Tts title"))
        assertTrue(UiTree.click(main, "play_icon"))
        runFor(1)
        engineReady()
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        runFor(1)
        reader.post("onPageText", """{"parts":["It was late. Who knocked?"]}""")
        assertTrue(UiTree.click(main, "pause_icon"))
        assertFalse(TtsController.isSpeaking())
        assertTrue(UiTree.click(main, "play_icon"))
        runFor(1)
        assertTrue(TtsController.isSpeaking())
        assertEquals(listOf("It was late.", "Who knocked?", "It was late.", "Who knocked?"), spoken())
    }

    /** Job 25: a voice picked in the reader's read-aloud panel becomes the engine's voice. */
    @Test
    fun aVoicePickedInThePanelIsTheEnginesVoice() {
        for ((name, place) in listOf("en-us-x-low" to java.util.Locale.US, "en-gb-x-high" to java.util.Locale.UK)) {
            ShadowTextToSpeech.addVoice(Voice(name, place, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        }
        freshEngine()
        val main = openBook("It was late.")
        assertTrue(UiTree.click(main, "Tts title"))
        runFor(1)
        engineReady()
        runFor(1)
        assertTrue(UiTree.text(main), UiTree.click(main, "VOICE TITLE"))
        assertTrue(UiTree.text(main), UiTree.click(main, "United Kingdom"))
        runFor(1)
        assertEquals("en-gb-x-high", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).currentVoice?.name)
    }

    /** Job 25: an engine picked in the reader's read-aloud panel stays the chosen one once it is ready, not the system default. */
    @Test
    fun anEnginePickedInThePanelStaysChosenOnceReady() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("com.sys.tts", "com.other.tts")) {
            val service = android.content.pm.ServiceInfo().apply { packageName = name; this.name = "$name.Service"; nonLocalizedLabel = name
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = name; flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM } }
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), android.content.pm.ResolveInfo().apply { serviceInfo = service })
        }
        android.provider.Settings.Secure.putString(app.contentResolver, "tts_default_synth", "com.sys.tts")
        freshEngine()
        val book = File(app.filesDir, "small.txt").apply { writeText("It was late.") }
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book), "text/plain")).setup()
        assertTrue(UiTree.click(main.get(), "Tts title"))
        runFor(1)
        engineReady()
        // the open panel shows the engine once it is ready
        runFor(1)
        assertTrue(UiTree.text(main.get()), UiTree.text(main.get()).contains("[button: ENGINE TITLE com.sys.tts]"))
        assertTrue(UiTree.click(main.get(), "ENGINE TITLE"))
        assertTrue(UiTree.click(main.get(), "com.other.tts"))
        runFor(1)
        engineReady()
        // the panel opened again shows the engine picked
        main.recreate()
        assertTrue(UiTree.click(main.get(), "Tts title"))
        assertTrue(UiTree.text(main.get()), UiTree.text(main.get()).contains("[button: ENGINE TITLE com.other.tts]"))
    }

    /** Job 24: a PDF closed while its read aloud is paused is let go: read aloud follows the book opened next. */
    @Test
    fun aPdfClosedWhileItsReadAloudIsPausedIsLetGoForTheNextBook() {
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "one.pdf")
        org.apache.pdfbox.pdmodel.PDDocument().use { it.addPage(org.apache.pdfbox.pdmodel.PDPage()); it.save(pdf) }
        freshEngine()
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf")).setup().get()
        assertTrue(TtsController.reader is PdfReader)
        Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PLAY")).create()
        Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PAUSE")).create()
        assertTrue(UiTree.click(main, "Back"))
        assertSame(openBook("It was late.").keyHandler, TtsController.reader)
    }

    /** Job 26: a book closed while it is read aloud tells the read-aloud service, which takes its playing notification down. */
    @Test
    fun aBookClosedWhileReadAloudTakesTheNotificationDown() {
        val app = RuntimeEnvironment.getApplication()
        freshEngine()
        val main = openBook("It was late. Who knocked?")
        Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PLAY")).create()
        runFor(1)
        engineReady()
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        runFor(1)
        (main.keyHandler as ReaderController).post("onPageText", """{"parts":["It was late. Who knocked?"]}""")
        val service = Robolectric.buildService(BookMediaService::class.java, generateSequence { shadowOf(app).nextStartedService }.last()).create().startCommand(0, 1)
        assertTrue(UiTree.click(main, "Back"))
        val refresh = shadowOf(app).nextStartedService
        assertEquals("com.obvivan.TTS_REFRESH", refresh?.action)
        service.withIntent(refresh).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
    }

    /** Job 24: a PDF's page turned while read aloud loads the text of the page it started on: that text stays its page's, and every page is read in order. */
    @Test
    fun aPdfPageTurnedWhileItsTextLoadsSkipsNoPage() {
        val pages = listOf("Page one.", "Page two.", "Page three.")
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "three.pdf")
        org.apache.pdfbox.pdmodel.PDDocument().use { doc ->
            for (words in pages) org.apache.pdfbox.pdmodel.PDPageContentStream(doc, org.apache.pdfbox.pdmodel.PDPage().also { doc.addPage(it) }).use {
                it.beginText(); it.setFont(org.apache.pdfbox.pdmodel.font.PDType1Font(org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName.HELVETICA), 12f)
                it.newLineAtOffset(72f, 700f); it.showText(words); it.endText()
            }
            doc.save(pdf)
        }
        freshEngine()
        Robolectric.buildActivity(ComposeMainActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf")).setup()
        val reader = TtsController.reader as PdfReader
        repeat(200) { if (reader.pageCount.intValue < 3) { runFor(1); Thread.sleep(10) } }
        Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PLAY")).create()
        runFor(1)
        engineReady()
        // the engine speaks the first page until told it is done, so the next pages' texts are fetched by then
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // the first page's text loads on an IO thread and comes back only through the main looper: the turn lands during the load
        reader.nextPage()
        repeat(50) { runFor(1); Thread.sleep(10) }
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(TtsController.engineCallbacks)
        TtsController.engineCallbacks.onDone("s0")
        repeat(200) { if (spoken().size < 3) { runFor(1); Thread.sleep(10) } }
        assertEquals(pages, spoken())
    }

    /** Job 24: a sleep timer picked in the reader's read-aloud panel pauses reading aloud of the book open there when its time is up. */
    @Test
    fun sleepTimerPausesReading() {
        freshEngine()
        val main = openBook("A long sentence. And one more.")
        val reader = main.keyHandler as ReaderController
        // the reader's read-aloud panel: a quarter of an hour
        UiTree.click(main, "Tts title")
        // the back key closes the picker alone, the next press the panel
        UiTree.click(main, "SLEEP TIMER TITLE")
        for (panel in listOf(true, false)) {
            UiJobsTest.back(main)
            assertEquals(UiTree.text(main), listOf(false, panel), listOf("Minutes format", "SLEEP TIMER TITLE").map { UiTree.text(main).contains(it) })
        }
        UiTree.click(main, "Tts title")
        UiTree.click(main, "SLEEP TIMER TITLE")
        UiTree.click(main, "Minutes format")
        val play = Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PLAY")).create()
        runFor(1)
        engineReady()
        // the engine is still speaking the first sentence when the time is up
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        runFor(1)
        reader.post("onPageText", """{"parts":["A long sentence. And one more."]}""")
        runFor(14 * 60)
        assertTrue(TtsController.isSpeaking())
        runFor(61)
        assertFalse(TtsController.isSpeaking())
        play.destroy()
    }

    @Test
    fun speedPitchAndRulesAreKeptAndApplied() {
        TtsController.setSpeed(1.26f)
        TtsController.setPitch(0.3f)
        assertEquals(1.3f, AppSettings.settings.getFloat("ttsSpeed", 0f))
        assertEquals(0.5f, AppSettings.settings.getFloat("ttsPitch", 0f))
        TtsController.ruleEntriesState.value =
            RuleParser.parse("""[{"from":"colour","to":"color"},{"from":"\\d+","to":"number","regex":true}]""")
        readAloud(listOf(listOf("The colour 42 is fine.")))
        runFor(5)
        assertEquals(listOf("The color number is fine."), spoken())
        TtsController.ruleEntriesState.value = emptyList()
    }

    @Test
    fun aFailedSentenceIsRetriedAfterItsBackOff() {
        readAloud(listOf(listOf("First one. Second one.")))
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        runFor(1)
        TtsController.engineCallbacks.onError("s0", TextToSpeech.ERROR_NETWORK)
        runFor(0)
        val before = spoken().size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(650))
        assertEquals(listOf("First one.", "Second one."), spoken().drop(before))
    }
}
