/*
 * Handles the PRO update check and download, and also two audio display switches kept in the app
 * settings. checkForUpdate runs at most once per session unless forced, and only when the
 * checkUpdates setting is on and isProUser holds. It fetches the latest release, picks the
 * highest-versioned matching APK asset and publishes it in updateInfo if it is newer than the
 * installed versionName. downloadUpdate then reads updateInfo, streams progress into
 * downloadProgress and records any failure in downloadError.
 */
package unnamed

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext
import java.util.concurrent.CancellationException

/** Checks GitHub for a newer PRO release once per session. */
object ProUpdateChecker {
    /**
     * Set before the network call, so a failed or empty check still counts for the session, and a
     * retry needs force = true.
     */
    private var checkedThisSession = false

    /**
     * The whole asset name must match; group 1 captures the dot-separated version, so a name
     * carrying 2.10.3 yields the version 2.10.3.
     */
    private val APK_NAME_PATTERN = Regex("""LibreraX-PRO-(\d+(?:\.\d+)*)\.apk""")

    // Transient in-flight state for updates
    val updateInfo = MutableStateFlow<ReleaseAsset?>(null)

    val downloadProgress = MutableStateFlow<Float?>(null) // null when not downloading

    val downloadError = MutableStateFlow<String?>(null)

    /** The audio settings' radio-bar switch as the settings screen reads it (RadioPrefs.radioBar). */
    @JvmStatic
    fun updateInfo(): Boolean = RadioPrefs.radioBar.value == true

    /** The audio settings' second switch (RadioPrefs.secondaryFlag). */
    @JvmField
    val SHOW_TTS: a25 = RadioPrefs.secondaryFlag

    fun showRadio(shown: Boolean) = save(RadioPrefs.radioBar, "radioBar", shown)

    fun showTts(shown: Boolean) = save(SHOW_TTS, "", shown)

    /**
     * Updates the in-memory flag first, then writes the same value under key into the holder's
     * primary map and applies it.
     */
    private fun save(state: a25, key: String, shown: Boolean) {
        state.value = shown
        val editor = MultiTypeHolder(AppSettings.settings)
        @Suppress("UNCHECKED_CAST")
        (editor.primary as LinkedHashMap<Any?, Any?>)[key] = shown
        editor.applyUpdate(null)
    }

    /** Compares dot-separated version strings numerically. */
    fun compareVersions(a: String, b: String): Int {
        // Non-numeric parts count as 0 and the shorter version is padded with zeros, so 1.2 equals
        // 1.2.0 and 1.10 beats 1.9; comparing 2.0.1 with 2.0 finds 1 against 0 at index 2 and
        // returns a positive value.
        val ap = a.split('.').map { it.toIntOrNull() ?: 0 }
        val bp = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(ap.size, bp.size)) {
            val av = ap.getOrElse(i) { 0 }
            val bv = bp.getOrElse(i) { 0 }
            if (av != bv) return av.compareTo(bv)
        }
        return 0
    }

    /** PRO tier with an [UpdateInstaller] registered. */
    fun isProUser(): Boolean =
        EditionState.currentEdition() == PlanTier.PRO &&
            runCatching { GlobalContext.get().getOrNull<UpdateInstaller>() }.getOrNull() != null

    suspend fun checkForUpdate(force: Boolean = false) {
        if (checkedThisSession && !force) return
        // checkUpdates counts as true when it has never been set.
        if (!AppSettings.settings.getBoolean("checkUpdates", true) || !isProUser()) return
        checkedThisSession = true
        val current = (GlobalContext.get().get<AppInfo>() as AndroidAppInfo).versionName
        val latest = try {
            fetchLatestRelease()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("ProUpdate", "release check failed: ${e.message}")
            return
        } ?: return
        // Only a strictly newer release is published; an equal or older one leaves updateInfo as
        // it was.
        if (compareVersions(latest.version, current) > 0) {
            updateInfo.value = latest
        }
    }

    suspend fun fetchLatestRelease(): ReleaseAsset? {
        // A client is created for each call and closed by use after the body is read; the
        // releasesUrl setting can replace the default address.
        val body = HttpClient().use { client ->
            client.get(AppSettings.settings.getString("releasesUrl", "https://api.github.com/repos/example-dev/LibreraReader/releases/latest")!!) {
                header("Accept", "application/vnd.github+json")
            }.bodyAsText()
        }
        // A body that is not a JSON object throws, while a missing or non-array assets entry
        // returns null.
        val root = SimpleJson.parse(body) as? JsonObjectNode
            ?: throw JsonFormatException("not a JSON object", 6.toByte())
        val assets = root.map["assets"] as? JsonArrayNode ?: return null
        // Entries that are not objects, whose name fails the pattern or whose download URL is
        // empty are dropped; the highest version among the rest wins, and null comes back if none
        // remain.
        return (0 until assets.items.size)
            .mapNotNull { i ->
                val asset = assets.optObject(i) ?: return@mapNotNull null
                val match = APK_NAME_PATTERN.matchEntire(asset.optString("name", "")) ?: return@mapNotNull null
                ReleaseAsset(
                    version = match.groupValues[1],
                    downloadUrl = asset.optString("browser_download_url", "").ifEmpty { return@mapNotNull null },
                )
            }
            .maxWithOrNull(Comparator { pg, other -> compareVersions(pg.version, other.version) })
    }

    /** Downloads the pending update through the [UpdateInstaller]. */
    suspend fun downloadUpdate() {
        val info = updateInfo.value ?: return
        val installer = runCatching { GlobalContext.get().getOrNull<UpdateInstaller>() }.getOrNull() ?: return
        // The old error is cleared and progress starts at 0; the finally block resets progress to
        // null whether the download succeeds, fails or is cancelled.
        downloadError.value = null
        downloadProgress.value = 0f
        try {
            installer.downloadUpdate(info.downloadUrl, info.version,
                { downloadProgress.value = it })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Falls back to the exception's string form when it has no message.
            downloadError.value = e.message ?: e.toString()
        } finally {
            downloadProgress.value = null
        }
    }
}
