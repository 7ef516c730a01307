/*
 * Downloads an update package into the app cache and hands it to the system installer. The
 * download step empties the updates folder and streams the response into a ".part" file. It
 * renames that file to the final APK name only after the request finishes without throwing. The
 * install step runs the download on the IO dispatcher, exposes the file through a FileProvider URI
 * and starts a view intent for it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import com.obvivan.ObviVanApp

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import unnamed.HttpMethod

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

class UpdateInstaller(private val app: ObviVanApp) {
    internal suspend fun downloadUpdate(url: String, version: String, listener: ProgressListener): File {
        val dir: File = File(app.cacheDir, "updates")
        dir.mkdirs()
        // Drop leftovers of earlier downloads
        val existing: Array<out File>? = dir.listFiles()
        if (existing != null) {
            var i: Int = 0
            val len: Int = existing.size
            while (i < len) {
                existing[i].delete()
                i++
            }
        }
        val apk: File = File(dir, "ObviVan-PRO-$version.apk")
        val part: File = File(dir, apk.name + ".part")
        val client: HttpClient = HttpClient()
        // When the request fails, an error from closing the client must not hide the original
        // exception. Close errors are therefore swallowed, and the first throwable propagates.
        var closeCause: Throwable? = null
        try {
            val request: HttpRequestBuilder = HttpRequestBuilder()
            request.url(url)
            request.method = HttpMethod.Get
            val stmt = HttpStatement(request, client)
            val downloadTask: FileDownloadTask = FileDownloadTask(part, listener)
            stmt.execute { downloadTask(it) }
        } catch (closeFrom: Throwable) {
            closeCause = closeFrom
            throw closeFrom
        } finally {
            if (closeCause == null) client.close() else runCatching { client.close() }
        }
        // renameTo reports failure by returning false rather than throwing, so that case is raised
        // through ErrorReporter.fail.
        return if (part.renameTo(apk)) {
            apk
        } else {
            ErrorReporter.fail(apk.name, "cannot save ")
        }
    }

    internal suspend fun installUpdate(url: String, version: String, listener: ProgressListener) {
        val apkFile: File = withContext(Dispatchers.IO) {
            downloadUpdate(url, version, listener)
        }
        val uri: Uri = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", apkFile)
        // Lets the receiving installer read the content URI.
        val intentFlags: Int = 1 // Intent.FLAG_GRANT_READ_URI_PERMISSION
        val intent: Intent = Intent(intentVerb).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(intentFlags)
        var context: Context? = ActivityTracker.currentActivity()
        // Without a current activity, the application context needs the new-task flag to start an
        // activity.
        if (context == null) {
            intent.addFlags(268435456) // Intent.FLAG_ACTIVITY_NEW_TASK
            context = app
        }
        context.startActivity(intent)
    }
    private companion object {
        const val intentVerb = "android.intent.action.VIEW"
    }
}
