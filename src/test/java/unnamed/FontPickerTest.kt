package unnamed

import android.content.Intent
import android.net.Uri
import com.obvivan.ComposeMainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.io.File

/** Job 20: the reader settings' font picker (ColorPalettes.FontFamilyPicker), opened from the book the start opens. */
@RunWith(RobolectricTestRunner::class)
class FontPickerTest {
    private var main: ActivityController<ComposeMainActivity>? = null

    @After
    fun stop() {
        main?.destroy()
        BookRepository2.shutdown()
        stopKoin()
    }

    /** ♥ turns the user's fonts over, and the picker starts with them so ("showMyFonts", which it reads at its start). */
    @Test
    fun myFontsTurnedOffStayOff() {
        val book = File(RuntimeEnvironment.getApplication().filesDir, "small.txt").apply { writeText("It was late.") }
        main = Robolectric.buildActivity(ComposeMainActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book), "text/plain")).setup()
        val activity = main!!.get()
        val reader = activity.keyHandler as ReaderController
        assertTrue(UiTree.click(activity, "Reader settings"))
        assertTrue(UiTree.click(activity, FontRegistry.findFamily(reader.getFontFamily()).name)) // the font row
        assertTrue(UiTree.click(activity, "\u2665"))
        assertFalse(AppSettings.settings.getBoolean("showMyFonts", true))
    }
}
