/*
 * Drives read aloud through the intents that controls outside the reader send: pause, next, stop,
 * play with a book path, and toggle. Each intent is delivered by creating TtsIntentActivity, and
 * no test resumes it before checking state. Tests either follow the test reader that readAloud
 * starts, or open a book in the hidden TtsHostActivity, whose ReaderController gets the page
 * engine's events through post. The shadow TextToSpeech records each sentence it is given.
 * Removing its utterance progress listener keeps the engine on the current sentence, so a pause or
 * skip lands while reading is under way.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.obvivan.ComposeMainActivity
import com.obvivan.media.BookMediaService
import com.obvivan.media.TtsHostActivity
import com.obvivan.media.TtsIntentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class TtsIntentTest {
    @After
    fun stop() {
        // reading aloud ends with the app; the reader it followed keeps its activity: let it go
        TtsController.stopPlayback()
        TtsController.reader = null
        // The repository and Koin hold state for the whole process, so they are ended after every
        // test, as well as the controller's reader.
        BookRepository2.shutdown()
        stopKoin()
    }

    @Test
    fun pauseNextAndStopActOnReadingAloud() {
        val app = RuntimeEnvironment.getApplication()
        fun send(action: String) = Robolectric.buildActivity(TtsIntentActivity::class.java, Intent(action)).create()
        // Both sentences go to the shadow engine: "One." is the current one.
        readAloud(listOf(listOf("One. Two. Three. Four.")))
        // the engine is slow: it is still on the first sentence
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        runFor(1)
        // Pausing stops speech but keeps the reading active, so the later next has a place to move
        // on from.
        send("com.obvivan.action.TTS_PAUSE")
        assertFalse(TtsController.isSpeaking())
        assertTrue(TtsController.isActive())
        // Next given while paused also starts speaking again.
        send("com.obvivan.action.TTS_NEXT")
        runFor(1)
        assertTrue(TtsController.isSpeaking())
        // speaking from the next sentence queues it and the one after
        assertEquals(listOf("Two.", "Three."), spoken().takeLast(2))

        // The media service takes its own next action, "com.obvivan.TTS_NEXT", through a start
        // command; it moves from "Two." to "Three." and shows the sentence now spoken in its
        // foreground notification.
        val service = Robolectric.buildService(BookMediaService::class.java, Intent(app, BookMediaService::class.java).setAction("com.obvivan.TTS_NEXT")).create().startCommand(0, 1).get()
        runFor(1)
        assertEquals(listOf("Three.", "Four."), spoken().takeLast(2))
        // "android.text" is the notification's main text extra.
        assertEquals("Three.", shadowOf(service).lastForegroundNotification.extras.getCharSequence("android.text").toString())
        send("com.obvivan.action.TTS_STOP")
        // Stop ends both speaking and the active state, and drops the sentences the controller
        // held.
        assertFalse(TtsController.isSpeaking() || TtsController.isActive())
        assertTrue(TtsController.getTextSegments().isEmpty())
    }

    /** Job 26: TTS_PLAY with the path of a book that isn't open reads it aloud in the hidden host, on to its second page, saves its progress; TTS_STOP ends it. */
    @Test
    fun aBookThatIsNotOpenIsReadAloudByTheHiddenHost() {
        val book = File(RuntimeEnvironment.getApplication().filesDir, "hidden.txt").apply { writeText("One. Two. Three.") }.path
        freshEngine()
        // A play intent with the path of a book that isn't open starts the hidden host instead of
        // reading in place; Robolectric doesn't launch it, so the test sets it up from the started
        // intent.
        val play = Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PLAY").putExtra("path", book)).create()
        runFor(1)
        val host = Robolectric.buildActivity(TtsHostActivity::class.java, shadowOf(play.get()).nextStartedActivity).setup()
        val reader = TtsController.reader as ReaderController
        assertEquals(book, reader.bookPath)
        // The engine reports the first of 3 pages; the engine is reported ready only after this.
        reader.post("onRelocate", """{"fraction":0,"total":3,"current":0}""")
        engineReady()
        runFor(1)
        // span holds the page's start and end fractions; section -1 carries no section.
        reader.post("onPageText", """{"parts":["One."],"span":[0,0.33],"section":-1}""")
        runFor(1)
        // The page turn is reported done, so reading goes on to the next page's text.
        reader.post("onPageTurned", true)
        runFor(1)
        reader.post("onPageText", """{"parts":["Two."],"span":[0.33,0.67],"section":-1}""")
        runFor(5)
        assertEquals(listOf("One.", "Two."), spoken())
        assertFalse(host.get().isFinishing)
        // the position read up to is saved (on the database's thread): the second page's start
        val dao = BookRepository2.getInstance().database.bookDao()
        // Polls for up to about 5 s (100 × 50 ms). The expected 1/3f is page 1 of the 3 reported
        // pages, not the 0.33 the span gave.
        for (i in 0 until 100) if (kotlinx.coroutines.runBlocking { dao.findByPath(book) }?.progress != 1 / 3f) Thread.sleep(50)
        assertEquals(1 / 3f, kotlinx.coroutines.runBlocking { dao.findByPath(book) }!!.progress)
        Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_STOP")).create()
        runFor(1)
        // Stop finishes the hidden host as well as speech.
        assertTrue(host.get().isFinishing && !TtsController.isSpeaking())
        host.destroy()
    }

    /** Job 26: a second hidden host for the book whose read aloud is paused leaves at once, and the paused reading keeps its host. */
    @Test
    fun aSecondHiddenHostLeavesThePausedReadingItsHost() {
        val book = File(RuntimeEnvironment.getApplication().filesDir, "twice.txt").apply { writeText("One. Two.") }.path
        freshEngine()
        val play = Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PLAY").putExtra("path", book)).create()
        runFor(1)
        val intent = shadowOf(play.get()).nextStartedActivity
        val host = Robolectric.buildActivity(TtsHostActivity::class.java, intent).setup()
        val reader = TtsController.reader as ReaderController
        reader.post("onRelocate", """{"fraction":0,"total":2,"current":0}""")
        engineReady()
        // With no listener, the engine stays on "One.", so the pause below finds reading under
        // way.
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        runFor(1)
        reader.post("onPageText", """{"parts":["One. Two."],"span":[0,0.5],"section":-1}""")
        runFor(1)
        Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PAUSE")).create()
        // The same host intent, created a second time while the paused reading has a host,
        // finishes at once in create.
        val second = Robolectric.buildActivity(TtsHostActivity::class.java, intent).create()
        assertTrue(second.get().isFinishing)
        second.destroy()
        // Destroying the second host leaves the paused reading active and its first host running.
        runFor(1)
        assertTrue(TtsController.isActive())
        assertFalse(host.get().isFinishing)
        Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_STOP")).create()
        runFor(1)
        host.destroy()
    }

    /** Job 26: after the book whose read aloud is paused is closed, TTS_TOGGLE (the widget's play with no book open) reads the last book in the hidden host. */
    @Test
    fun aBookClosedWhileReadAloudIsPausedIsReadOnByTheHiddenHost() {
        val book = File(RuntimeEnvironment.getApplication().filesDir, "small.txt").apply { writeText("One. Two.") }
        freshEngine()
        // The book opens in the main activity's reader through ACTION_VIEW; the play intent below
        // has no path, so it reads that open book.
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book), "text/plain")).setup().get()
        Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PLAY")).create()
        runFor(1)
        engineReady()
        runFor(1)
        (main.keyHandler as ReaderController).post("onPageText", """{"parts":["One. Two."]}""")
        Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PAUSE")).create()
        // Back closes the book while its reading is paused.
        assertTrue(UiTree.click(main, "Back"))
        runFor(1)
        // Toggle with no book open starts the hidden host, and the host's reader is given the
        // closed book's path.
        val toggle = Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_TOGGLE")).create()
        runFor(1)
        val host = Robolectric.buildActivity(TtsHostActivity::class.java, shadowOf(toggle.get()).nextStartedActivity).setup()
        assertFalse(host.get().isFinishing)
        assertEquals(book.path, TtsController.reader?.bookPath)
        host.destroy()
    }

    /** Job 26: a book whose file is gone is not read aloud: the hidden host closes and nothing is said to be speaking. */
    @Test
    fun aMissingBookIsNotReadAloud() {
        // No file is ever written at this path.
        val book = File(RuntimeEnvironment.getApplication().filesDir, "gone.epub").path
        freshEngine()
        val play = Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_PLAY").putExtra("path", book)).create()
        runFor(1)
        // Only created; the 5 s below give the host time to find the book missing and finish.
        val host = Robolectric.buildActivity(TtsHostActivity::class.java, shadowOf(play.get()).nextStartedActivity).create()
        runFor(5)
        assertFalse(TtsController.isSpeaking())
        assertTrue(host.get().isFinishing)
        host.destroy()
    }

    @Test
    fun theHiddenHostReadsTheFollowedBookAndClosesWhenReadingStops() {
        readAloud(listOf(listOf("One. Two.")))
        TtsController.stopPlayback()
        // Only the sentences spoken after this count are compared.
        val before = spoken().size
        // The path is the test reader's own book, so the host reads that reader from its start
        // again.
        val host = Robolectric.buildActivity(TtsHostActivity::class.java, Intent().putExtra("path", "/books/small.txt")).create()
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        runFor(1)
        assertTrue(TtsController.isSpeaking())
        assertEquals(listOf("One.", "Two."), spoken().drop(before))
        Robolectric.buildActivity(TtsIntentActivity::class.java, Intent("com.obvivan.action.TTS_STOP")).create()
        runFor(1)
        assertTrue(host.get().isFinishing)
    }
}
