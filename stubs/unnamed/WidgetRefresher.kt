// Stand-in: the Glance widget refresh helpers under the app's renamed names: a version that rises
// with each refresh request, and the update of every placed instance of a widget (see Glance.kt).
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WidgetRefresher(@JvmField val context: Context) {
    companion object {
        /** Rises by one with each refresh request, so content keyed on it composes again. */
        @JvmField val version = MutableStateFlow(0L)

        /** Asks for the widget's placed instances to be updated, without waiting for it. */
        @JvmStatic
        fun requestUpdate(context: Context, widget: GlanceAppWidget) {
            CoroutineScope(Dispatchers.Default).launch { widget.updateAll(context) }
        }
    }
}

/** GlanceAppWidget.updateAll: updates every placed instance of the widget. */
suspend fun updateAllWidgets(context: Context, widget: GlanceAppWidget) = widget.updateAll(context)
