// Stand-in: Glance's widget sessions as the app's start check of a widget (StartupCheckAction) names
// them: the session manager (SessionManager: the running sessions by key), a widget's session
// (WidgetSession: the widget, its id and options; its key is sessionKeyOf the id) and the handler
// that is given the session and whether it was already running (StartupHandler).
package unnamed

import android.content.Context
import android.os.Bundle

/** The key of a placed widget's session. */
fun sessionKeyOf(appWidgetId: Int): String = "appWidget-$appWidgetId"

class WidgetSession(@JvmField val widget: GlanceAppWidget, @JvmField val id: GlanceId, @JvmField val options: Bundle?) {
    val key: String get() = sessionKeyOf(id.appWidgetId)
}

class SessionManager {
    @JvmField
    val sessions = HashMap<String, WidgetSession>()

    fun hasSession(context: Context, key: String): Boolean = synchronized(sessions) { key in sessions }

    fun saveSession(context: Context, session: WidgetSession) {
        synchronized(sessions) { sessions[session.key] = session }
    }
}

fun interface StartupHandler {
    suspend fun handle(manager: SessionManager, session: WidgetSession, alreadyRunning: Boolean): Any?
}
