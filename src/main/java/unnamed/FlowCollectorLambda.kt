package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collects a session's updates (CoroutineTask2 kind 2): each one is posted to the session's events. */
class FlowCollectorLambda(private val session: Session2, @Suppress("unused") private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        session.events.post(value)
    }
}
