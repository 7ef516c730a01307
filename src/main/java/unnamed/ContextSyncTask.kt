/*
 * Forwards a widget sync to the host receiver, calling syncContext for kind 0 and syncContextAlt
 * for every other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context

class ContextSyncTask(
    private val host: GlanceAppWidgetReceiver,
    private val context: Context,
    private val ids: IntArray,
    private val kind: Byte,
) {
    suspend fun run(scope: CoroutineScope) {
        if (kind == 0.toByte()) {
            host.syncContext(scope, context, ids)
            return
        }
        host.syncContextAlt(scope, context, ids)
    }
}
