/*
 * Ensures a session exists for the configured app key, then hands it to StartupHandler with a flag
 * saying whether it existed before.
 */
package unnamed

import android.content.Context
import android.os.Bundle

class StartupCheckAction(
    private val context: Context,
    private val config: GlanceId,
    private val repository: GlanceAppWidget,
    private val extras: Bundle,
    private val handler: StartupHandler,
) {
    suspend fun runStartupCheck(subject: SessionManager): Any? {
        val widgetId = sessionKeyOf(config.appWidgetId)
        val alreadyActive: Boolean = subject.hasSession(context, widgetId)
        if (!alreadyActive) {
            val s = WidgetSession(repository, config, extras)
            subject.saveSession(context, s)
        }
        // The lookup relies on saveSession storing under the key hasSession checked.
        return handler.handle(subject, subject.sessions[sessionKeyOf(config.appWidgetId)]!!, alreadyActive)
    }
}
