/*
 * Connects the app's AppInterface to Android for the version name, locale, widget pinning,
 * restart, screenshots, opening intents and sharing files. Actions that need an Activity use
 * ActivityTracker.currentActivity() when there is one. Otherwise they use the application context
 * and add FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs to start an activity.
 * API-level checks guard each feature and return an empty string, false or null on older releases.
 * The screenshot methods capture a Bitmap on Dispatchers2.main and then pass it to a task on
 * another dispatcher.
 */
package unnamed

import android.app.LocaleManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.obvivan.ObviVanApp
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Implementation of [AppInterface] that interacts with the Android system.
 */
class AndroidAppHelper(val app: ObviVanApp) : AppInterface, AppController {
    // The code also takes the platform for the app's controller (ContentLambda2, ProcessBitmapBlock kind 9).
    override val context: android.content.Context get() = app

    override fun navigate(route: String) = super<AppInterface>.navigate(route)

    override fun addAllBooks(paths: Collection<*>) = CloudShelfRepository.scanInBackground(paths.map { it.toString() })

    override fun isEnabled(): Boolean = isPinWidgetSupported

    /**
     * Cached version name of the installed package, or an empty string if it is unavailable.
     */
    override val appVersion: String = try {
        // versionName can be null, and it is mapped to an empty string; any exception, such as a
        // missing package, also gives "".
        val x = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        x ?: ""
    } catch (e: Throwable) {
        ""
    }

    override val isPinWidgetSupported: Boolean
        get() = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            // Pin requests exist only from Android O (API 26), so older releases always report
            // false, as does a missing AppWidgetManager.
            app.getSystemService(AppWidgetManager::class.java)?.isRequestPinAppWidgetSupported ?: false
        } else false

    override val appLocale: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Per-app locales exist only from Android 13 (TIRAMISU); the result is comma-joined
            // language tags such as "en-US,fr", and it is empty when none are set.
            app.getSystemService(LocaleManager::class.java)
                ?.applicationLocales?.toLanguageTags().orEmpty()
        } else ""

    override fun restartApp() {
        // NEW_TASK together with CLEAR_TASK starts the launch activity in a fresh task; if there
        // is no launch intent, only the exit below happens.
        app.packageManager.getLaunchIntentForPackage(app.packageName)?.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )?.also(app::startActivity)

        // The process ends here, so callers never get control back from restartApp.
        Runtime.getRuntime().exit(0)
    }

    override suspend fun captureScreenshot(): ByteArray? {
        if (Build.VERSION.SDK_INT < 26) return null

        val activity = ActivityTracker.currentActivity() ?: return null
        // A null capture ends the method with null before any background work starts.
        val bitmap = inContextSuspend(Dispatchers2.main) { ActivityScreenshot(activity).capture() } ?: return null

        return inContextSuspend(Dispatchers2.DEFAULT) {
            ByteArrayOutputStream().takeIf { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }?.toByteArray()
        }
    }

    override suspend fun saveScreenshot(fileName: String, folder: String): Boolean {
        // Saving needs API 29 or later; below that, and when there is no current activity or
        // bitmap, the method reports false.
        if (Build.VERSION.SDK_INT < 29) return false

        val activity = ActivityTracker.currentActivity() ?: return false
        val bitmap = inContextSuspend(Dispatchers2.main) { ActivityScreenshot(activity).capture() } ?: return false

        return inContextSuspend(Dispatchers2.io, SaveBitmapBlock(app, fileName, folder, bitmap, null))

    }

    override fun resolveDocument(path: String): ParcelFileSource = FileOpener.open(app, path)

    override fun startIntentSafely(intent: Intent) {
        val activity = ActivityTracker.currentActivity()
        try {
            // The elvis branch runs only when there is no current activity; failures such as a
            // missing handler are ignored without any message.
            activity?.startActivity(intent) ?: app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Throwable) {
        }
    }

    override fun openUrl(url: String) {
        startIntentSafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun setAppLocale(tags: String) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
            // On releases below TIRAMISU this does nothing.
            app.getSystemService(LocaleManager::class.java)?.applicationLocales =
                LocaleList.forLanguageTags(tags)
        }
    }



    override fun shareFiles(files: Collection<String>) {
        val activity = ActivityTracker.currentActivity()
        val context = activity ?: app
        val uris = files.toList()
        // An empty collection shares nothing and shows no message.
        if (uris.isEmpty()) return
        if (uris.size==1) {
            val path = uris[0]
            val fileName = BookFormats.getDisplayName(path)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(BookFormats.getExtension(path))
            var intent = Intent(Intent.ACTION_SEND).setType(mimeType ?: "*/*")
            // Remote URLs go out unchanged; local paths become content URIs under the authority
            // packageName + ".provider", which must match a FileProvider declared for the app.
            val uri = if (JsonStore.isUrl(path)) Uri.parse(path)
                else FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
            // The read grant lets the chosen receiver open the content URI without storage
            // permission.
            intent = intent.putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context.startActivity(Intent.createChooser(intent, fileName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Throwable) {
                // A failed launch shows the exception message as a short toast and does not
                // rethrow.
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            // Each path that throws while being turned into a URI is dropped by mapNotNull;
            // ArrayList is needed because putParcelableArrayListExtra takes one.
            val uriList = ArrayList(uris.mapNotNull {
                try {
                    if (JsonStore.isUrl(it)) Uri.parse(it)
                    else FileProvider.getUriForFile(context, context.packageName + ".provider", File(it))
                } catch (e: Throwable) {
                    null
                }
            })

            // If every path failed, no chooser opens.
            if (uriList.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    .setType("*/*")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                try {
                    // The chooser title is the count of requested paths, for example "3", even
                    // when some of them were dropped.
                    context.startActivity(Intent.createChooser(intent, "${uris.size}")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: Throwable) {
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
