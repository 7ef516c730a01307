package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Two steps of the reader, picked by [variant]: opening the book in the web reader at the saved
 * position, or, after a short pause, playing the hint animation.
 */
internal class ReaderOpenCoroutine(private val variant: Byte, private val reader: ReaderController) {

    suspend fun run() : Any? {
        return if (variant==0.toByte()) this.openBook() else this.showStatus()
    }

    private suspend fun openBook() {
        // The fetch finishes on the IO dispatcher before the reader is configured.
        withContext(Dispatchers.IO) { FontRegistry.ensureLoaded() }

        // No fallback is read when neither a location nor a page index is saved.
        val fr = if(reader.savedLocation.isEmpty() && reader.savedPageIndex<0) null else reader.fallbackList()
        var location = reader.savedLocation

        // Without a stored location, the saved position's location is used; failing that, its
        // page ratio becomes the initial fraction.
        if (location.isEmpty()) {
            location = fr?.location ?: ""
        }
        // e.g. page 30 of 120 gives 0.25; page 0 or an empty count leaves the fraction unchanged.
        if(location.isEmpty()) fr?.let { if (it.pageCount > 0 && it.page > 0) reader.initialFraction = it.page.toFloat()/it.pageCount }

        val style = if (reader.isScrolled()) "scrolled" else "paginated"
        reader.sendCommand("reader.setStyle(${ReaderController.toJsonString(reader.buildStyleJson())})")
        reader.sendCommand("reader.setAnimated(${reader.isAnimated()})")
        reader.sendCommand("reader.setCurl(${reader.useCurlEffect()})")
        reader.sendCommand("reader.setSelectable(${reader.isSelectable()})")
        // An empty app language falls back to the device locale's tag.
        reader.sendCommand("reader.open(${ReaderController.toJsonString(reader.bookSource.value)}, ${ReaderController.toJsonString(style)}, ${ReaderController.toJsonString(location)}, ${ReaderController.toJsonString(AppSettings.getLanguage().ifEmpty{ Locale.getDefault().toLanguageTag() })})")
    }
    suspend internal fun showStatus() {

        if (!reader.isReady() || !reader.isHintPending()) return
        delay(1500L)
        reader.hintAnimator().visible.value = true
        // Starts at the beginning of the current group of three items.
        val start = (reader.currentItem.get() / 3 * 3).coerceAtLeast(0)
        // e.g. item 7 gives a span of 6 to 15.
        reader.hintAnimator().animate(ColorLookup.span(start, start + 9), reader.targetItem.get(), 260)
    }
}
