package unnamed

import android.content.Intent

/**
 * What the app asks of its platform (AndroidAppHelper on Android): its version and locale, widget
 * pinning, a restart, screenshots, opening and sharing, and a report file of its own (none by default, so the
 * self test writes into its folder).
 */
interface AppInterface {
    val appVersion: String
    val isPinWidgetSupported: Boolean
    val appLocale: String

    fun restartApp()
    /** The current screen as PNG bytes; null where none can be taken. */
    suspend fun captureScreenshot(): ByteArray?
    suspend fun saveScreenshot(fileName: String, folder: String): Boolean
    /** The document at path (a file path or content:// URI), opened for reading. */
    fun resolveDocument(path: String): ParcelFileSource
    fun startIntentSafely(intent: Intent)
    fun openUrl(url: String)
    fun setAppLocale(tags: String)
    fun shareFiles(files: Collection<String>)
    fun createReportFile(name: String): LocalReportFile? = null

    /** Shows the route: it becomes the app's current destination. */
    fun navigate(route: String) {
        Destinations.current.value = route
    }

    companion object {
        @JvmStatic
        fun navigate(app: AppInterface, route: String) = app.navigate(route)
    }
}
