package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

object WidgetUpdates {
    /** Counts the shelf refreshes asked for. */
    @JvmField
    val updateCount = MutableStateFlow<Any>(0L)

    /** Loads and composes every placed widget of this kind again. */
    @JvmStatic
    suspend fun refresh(context: Context, widget: GlanceAppWidget) {
        widget.updateAll(context)
    }
}

object WidgetSync {
    /** Tells the launcher that the widget's book list changed. */
    @JvmStatic
    fun push(context: Context, widget: GlanceAppWidget) {
        val ids = GlanceAppWidgetManager(context).getGlanceIds(widget.javaClass).map { it.appWidgetId }.toIntArray()
        if (ids.isNotEmpty()) AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(ids, android.R.id.list)
    }
}

/** When this process started (ms since the epoch): the widgets' content is stamped with it. */
val launchTime: Long = System.currentTimeMillis()
