/*
 * Places widgets through the shadow AppWidgetManager and reads what they render with GlanceTree,
 * where a clickable shows as "[button: label]" with its image indented under it. twoBooks scans a
 * folder of two text books into the library. place creates a 250 dp widget and writes its settings
 * into the SharedPreferences named "widget_" plus its id. stopMain stops the main activity and
 * polls until the expected text appears, since the widgets refresh off the main thread.
 * GlanceTree.click runs a widget's action, so the activity or service it starts can be read from
 * the shadow application.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.obvivan.ComposeMainActivity
import com.obvivan.ObviVanApp
import com.obvivan.R
import com.obvivan.widget.BookWidgetReceiver
import com.obvivan.widget.ShelfWidgetReceiver
import com.obvivan.widget.TtsWidgetReceiver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** Job 28: the home-screen widgets placed through the platform's AppWidgetManager, refreshed when the main screen stops. */
@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // the reader read aloud followed keeps its activity: let it go
        TtsController.reader = null
        BookRepository2.shutdown()
        stopKoin()
    }

    private fun twoBooks(): List<String> {
        val folder = File(app.filesDir, "books").apply { mkdirs() }
        // Alpha.txt and Beta.txt, each holding its title followed by " Some text.". The paths are
        // returned in that order.
        val books = listOf("Alpha", "Beta").map { File(folder, "$it.txt").apply { writeText("$it. Some text.") }.path }
        ScanFolders.setRoots(listOf(folder.path))
        // Blocks until the scan has put both books in the database.
        runBlocking { BookRepository2.getInstance().scanLibrary({}, {}) }
        return books
    }

    // A widget that the launcher places, 250 dp square, with its settings.
    private fun place(receiver: Class<out AppWidgetProvider>, vararg settings: Pair<String, Any>): Int {
        val manager = AppWidgetManager.getInstance(app)
        val id = shadowOf(manager).createWidget(receiver, R.layout.glance_root)
        // The sized case: a widget pinned with no size renders only the compact read-aloud
        // controls.
        manager.updateAppWidgetOptions(id, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250); putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 250) })
        val editor = app.getSharedPreferences("widget_$id", 0).edit()
        // Int values are stored as Int, and every other value as its string.
        settings.forEach { (key, value) -> if (value is Int) editor.putInt(key, value) else editor.putString(key, "$value") }
        // commit writes synchronously, so the widget's first refresh sees the settings.
        editor.commit()
        return id
    }

    // The main screen stops; the widgets refresh in the background.
    private fun stopMain(main: ActivityController<ComposeMainActivity>, id: Int, expected: String): String {
        main.pause().stop()
        // Up to 100 rounds of idling and 50 ms sleeps, about 5 s. The last text is returned even
        // without a match, so the caller's assertion shows it.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (GlanceTree.text(id).contains(expected)) break
            Thread.sleep(50)
        }
        return GlanceTree.text(id)
    }

    @Test
    fun bookWidgetShowsTheLastReadBookAndItsTapOpensItAndTheShelfWidgetListsItAsRecent() {
        val books = twoBooks()
        val id = place(BookWidgetReceiver::class.java)
        val recent = place(ShelfWidgetReceiver::class.java)
        // Opens Beta, books[1], in the reader.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(books[1])), "text/plain")
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java, view).setup()
        // the opened book goes on the recent shelf in the background
        val dao = BookRepository2.getInstance().database.bookDao()
        // Waits until the background write marks Beta recent, which the widgets' refresh reads.
        for (i in 0 until 100) if (runBlocking { dao.findByPath(books[1]) }?.recent != true) Thread.sleep(50)
        assertEquals("[button: Beta]\n", stopMain(main, id, "Beta"))
        // The shelf widget has no source setting and lists the recent books; Beta is its first
        // line.
        assertEquals("[button: Beta]", GlanceTree.text(recent).lines().first())
        assertTrue(GlanceTree.click(app, id, "Beta"))
        // Tapping the book widget starts an activity whose data is Beta's file.
        assertEquals(books[1], shadowOf(app).nextStartedActivity.data!!.path)
    }

    @Test
    fun shelfWidgetShowsItsBooksAsGridAndList() {
        twoBooks()
        val grid = place(ShelfWidgetReceiver::class.java, "source" to "LIBRARY")
        val list = place(ShelfWidgetReceiver::class.java, "source" to "LIBRARY", "layout" to WidgetLayout.LIST.code)
        // Waits on the list widget alone, drops blank lines, and sorts because the order of the
        // books isn't asserted.
        val titles = stopMain(Robolectric.buildActivity(ComposeMainActivity::class.java).setup(), list, "Beta").lines().filter { it.isNotEmpty() }
        assertEquals(listOf("[button: Alpha]", "[button: Beta]"), titles.sorted())
        // In the grid each book's button has an image nested under it.
        assertTrue(GlanceTree.text(grid).let { it.contains("[button: Alpha]\n  [image]") && it.contains("[button: Beta]\n  [image]") })
    }

    @Test
    fun ttsWidgetShowsThePausedBooksPageAndItsPlayButtonAsksTheMediaService() {
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java).setup()
        // Two pages: "One. Two." and then "Three.".
        readAloud(listOf(listOf("One. Two."), listOf("Three.")))
        TtsController.resetPlayback()
        val id = place(TtsWidgetReceiver::class.java)
        val shown = stopMain(main, id, "small")
        // The book shows as a button with the name's first letter, then its file name, then page 1
        // of 2.
        assertTrue(shown, shown.startsWith("[button: s]\n[button: small.txt]\n1 / 2\n"))
        // Cleared so that nextStartedService is the one the play button starts: the media
        // service's toggle action.
        shadowOf(app).clearStartedServices()
        assertTrue(GlanceTree.click(app, id, "ic_play"))
        assertEquals("com.obvivan.TTS_TOGGLE", shadowOf(app).nextStartedService.action)
    }

    /** While the read-aloud service runs, the widget follows its pause and its stop. */
    @Test
    fun ttsWidgetFollowsAPauseAndAStopWhileTheMediaServiceRuns() {
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java).setup()
        val id = place(TtsWidgetReceiver::class.java)
        readAloud(listOf(listOf("One. Two."), listOf("Three.")))
        // The service is built from the intent that reading aloud started, and it runs its first
        // start command.
        val service = Robolectric.buildService(com.obvivan.media.BookMediaService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        assertTrue(stopMain(main, id, "ic_pause").contains("ic_pause"))
        // the widget's pause: the controls' activity pauses, the service refreshes
        assertTrue(GlanceTree.click(app, id, "ic_pause"))
        // The pause tap starts TtsIntentActivity, which is set up here to carry the pause out. The
        // service's refresh then arrives as start command 2.
        Robolectric.buildActivity(com.obvivan.media.TtsIntentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(GlanceTree.text(id).contains("ic_play"))
        // Speaking again sends the service a third start command, after which the widget shows
        // pause.
        TtsController.startSpeaking(false)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(GlanceTree.text(id).contains("ic_pause"))
        // stopped: the service ends
        TtsController.stopMediaService()
        service.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(GlanceTree.text(id).contains("ic_play"))
    }

    @Test
    fun ttsWidgetShowsTheChapterTheEngineReportsWhileReadAloudOfABookFromTheLibraryIsPaused() {
        twoBooks()
        // A fresh engine, so the one engineReady reports below is the engine this reader creates.
        freshEngine()
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java).setup()
        assertTrue(UiTree.click(main.get(), "First shelf title"))
        runFor(0)
        assertTrue(UiTree.click(main.get(), "Alpha"))
        runFor(1)
        val reader = main.get().keyHandler as ReaderController
        // The engine reports a place with both a cfi and a chapter name.
        reader.post("onRelocate", """{"fraction":0,"total":2,"current":0,"cfi":"epubcfi(/6/2!/4/14)","chapter":"The Start"}""")
        assertTrue(UiTree.click(main.get(), "Tts title"))
        // The reader's read-aloud panel is opened, then its play.
        assertTrue(UiTree.click(main.get(), "play_icon"))
        runFor(1)
        engineReady()
        runFor(1)
        reader.post("onPageText", """{"parts":["Alpha. Some text."]}""")
        assertTrue(UiTree.click(main.get(), "pause_icon"))
        val id = place(TtsWidgetReceiver::class.java)
        val shown = stopMain(main, id, "Alpha")
        // The chapter name takes the line where a page count is shown.
        assertTrue(shown, shown.startsWith("[button: A]\n[button: Alpha]\nThe Start\n"))
        // a place with no chapter shows none, not the place's cfi
        main.restart().resume()
        // A place with no chapter: page 2 of the 2 reported pages.
        reader.post("onRelocate", """{"fraction":0.5,"total":2,"current":1,"cfi":"epubcfi(/6/4!/4/2)"}""")
        val next = stopMain(main, id, "2 / 2")
        assertTrue(next, next.contains("2 / 2") && !next.contains("epubcfi"))
    }

    @Test
    fun theReadersReadAloudPanelPinsTheTtsWidget() {
        val book = File(app.filesDir, "small.txt").apply { writeText("One. Two.") }
        val manager = AppWidgetManager.getInstance(app)
        // Pin requests must be supported, or the panel's pin creates no widget.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book), "text/plain")).setup()
        assertTrue(UiTree.click(main.get(), "Tts title"))
        assertTrue(UiTree.click(main.get(), "Controller item label"))
        // single() fails unless exactly one read-aloud widget was pinned.
        val id = manager.getAppWidgetIds(ComponentName(app, TtsWidgetReceiver::class.java)).single()
        // pinned with no size given it is compact: the read-aloud controls only
        assertEquals("[button: ic_skip_previous]\n  [image]\n[button: ic_play]\n  [image]\n[button: ic_skip_next]\n  [image]\n", stopMain(main, id, "ic_play"))
    }

    @Test
    fun aBookWidgetPinnedFromTheAppShowsItsBook() {
        val books = twoBooks()
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        // The widget pinned for Alpha renders it with no stop of the main screen.
        PlatformCompat.requestPinBookWidget(app as ObviVanApp, books[0])
        shadowOf(Looper.getMainLooper()).idle()
        val id = manager.getAppWidgetIds(ComponentName(app, BookWidgetReceiver::class.java)).single()
        assertEquals("[button: Alpha]\n", GlanceTree.text(id))
    }

    // The settings screen the manifest names for a placed widget, opened for it.
    private fun widgetSettings(id: Int): android.app.Activity {
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.packageName)
        // Resolves the activity that handles ACTION_APPWIDGET_CONFIGURE in the app's package; !!
        // fails if the manifest names none.
        val name = app.packageManager.resolveActivity(configure, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity::class.java),
            configure.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
    }

    /** The settings screen the manifest names for a placed widget: the source picked there is what the shelf widget shows. */
    @Test
    fun aShelfWidgetShowsTheSourcePickedInItsSettings() {
        twoBooks()
        val id = place(ShelfWidgetReceiver::class.java)
        val settings = widgetSettings(id)
        assertTrue(UiTree.text(settings), UiTree.click(settings, "First shelf title"))
        assertTrue(UiTree.click(settings, "Save label"))
        // Saving ends the settings screen with RESULT_OK, and the widget is read right after, with
        // no stopMain.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(settings).resultCode)
        val shown = GlanceTree.text(id)
        assertTrue(shown, shown.contains("Alpha") && shown.contains("Beta"))
    }

    /** The widget's settings list the library's tags with their counts: the tag picked there is what the shelf widget shows. */
    @Test
    fun aShelfWidgetShowsTheTagPickedInItsSettings() {
        val books = twoBooks()
        // Only Beta gets the tag, so the settings list it as "poems (1)".
        runBlocking { BookRepository2.getInstance().applyToPath(books[1], "poems") }
        val id = place(ShelfWidgetReceiver::class.java)
        val settings = widgetSettings(id)
        assertTrue(UiTree.text(settings), UiTree.click(settings, "poems (1)"))
        assertTrue(UiTree.click(settings, "Save label"))
        val shown = GlanceTree.text(id)
        assertTrue(shown, shown.contains("Beta") && !shown.contains("Alpha"))
    }
}
