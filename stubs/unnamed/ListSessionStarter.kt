// Stand-in: Glance's remote-views list service part that starts a session for a list's items
// (CoroutineStage kind 11), under its renamed name.
package unnamed

import kotlin.coroutines.Continuation

interface ListSessionStarter {
    val source: Any?

    fun startSession(session: ListItemsSession, completion: Continuation<*>): Any?
}
