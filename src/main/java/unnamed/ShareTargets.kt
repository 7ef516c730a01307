/*
 * Finds installed apps that can receive a piece of text and builds the intents used to hand text
 * to them. loadTargets asks the package manager once per TargetKind, using an empty-text intent
 * from buildIntent, and keeps one ShareTarget per package. It then publishes the list through
 * targets and targetsFlow. Separately, requestNotificationPermission asks for notification
 * permission at most once on newer Android versions.
 */
package unnamed

import android.Manifest
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import com.obvivan.ObviVanApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShareTargets(val app: ObviVanApp) {
    /**
     * Replaced as a whole by loadTargets; observers should collect targetsFlow, its read-only
     * view.
     */
    val targets = MutableStateFlow<List<ShareTarget>>(emptyList())
    val targetsFlow: StateFlow<List<ShareTarget>> = targets.asStateFlow()

    /**
     * Falls back to the application context when no activity is currently tracked.
     */
    fun currentContext(): Context = ActivityTracker.currentActivity() ?: app

    suspend fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions return
        // at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (FileOpener.checkSelfPermission(app, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return
        val asked = AppSettings.settings.getBoolean("notificationsAsked", false)
        if (!asked) {
            // Remember that the user was asked, so the prompt is shown only once.
            val editor = MultiTypeHolder(AppSettings.settings)
            (editor.primary as LinkedHashMap<Any?, Any?>)["notificationsAsked"] = true
            editor.applyUpdate(null)
            ActivityTracker.requestPermission(PermissionPrompt(4), Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun loadTargets() {
        val pm = app.packageManager
        // Seeded with this app's own package so it never lists itself; each package appears only once.
        val seen = hashSetOf(app.packageName)
        val out = ArrayList<ShareTarget>()
        for (kind in TargetKind.entries) {
            val found = runCatching {
                // The text is empty because only the action and type decide which activities
                // match, and extras do not. If one kind's query fails, that kind yields no targets
                // but the other kinds are still scanned.
                pm.queryIntentActivities(buildIntent(kind, ""), 0).mapNotNull { info ->
                    val activity = info.activityInfo
                    // Kinds are scanned in TargetKind.entries order, so a package that matches
                    // several kinds is kept only under the first one.
                    if (activity != null && seen.add(activity.packageName)) {
                        val icon = runCatching {
                            BitmapHolder2(DrawableConverter.toBitmap(info.loadIcon(pm)))
                        }.getOrNull()
                        // An entry whose icon fails to load or convert is dropped, but its package
                        // stays in seen, so later kinds skip it too.
                        if (icon != null) {
                            ShareTarget(
                                label = info.loadLabel(pm).toString(),
                                packageName = activity.packageName,
                                activityName = activity.name,
                                kind = kind,
                                icon = icon,
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }.getOrElse { emptyList() }
            out.addAll(found)
        }
        // Set once after every kind is scanned, so observers never see a partial list.
        targets.value = out
    }

    fun buildIntent(kind: TargetKind, text: String): Intent = when (kind) {
        TargetKind.CAN_DICT -> Intent("colordict.intent.action.SEARCH")
            .putExtra("EXTRA_QUERY", text)
            .putExtra("EXTRA_FULLSCREEN", false)
            .putExtra("EXTRA_GRAVITY", Gravity.BOTTOM)
        // READONLY set to true tells the receiving activity that no replacement text is expected
        // back.
        TargetKind.PROCESS_TEXT -> Intent(Intent.ACTION_PROCESS_TEXT)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
            .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true)
        TargetKind.WEB_SEARCH -> Intent(Intent.ACTION_SEARCH)
            .putExtra(SearchManager.QUERY, text)
            .putExtra(Intent.EXTRA_TEXT, text)
        TargetKind.SEND_TEXT -> Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
    }
}
