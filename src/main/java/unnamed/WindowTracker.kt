package unnamed

import android.view.View

/**
 * The root views of every window the app has open (activities, dialogs, popups), as the window
 * manager keeps them; an empty list where they can't be read.
 */
object WindowTracker {
    val rootViews: List<View>
        get() = try {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
            (views as List<*>).filterIsInstance<View>()
        } catch (e: Exception) {
            emptyList()
        }
}
