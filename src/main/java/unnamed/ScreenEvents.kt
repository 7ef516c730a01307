package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's model: the one-off events (messages, navigation) it sends to the screen. */
open class ScreenModel {
    @JvmField val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    /** The application context while a screen shows this model, else null. */
    @JvmField var context: Context? = null

    fun send(event: Any?): Boolean = events.tryEmit(event)

    /** Brings the model up to date with its controller's state. */
    open suspend fun syncWith(controller: ScreenController) = controller.sync(this)
}

/** The part that feeds a model (the reader, a list) while the screen shows it. */
fun interface ScreenController {
    suspend fun sync(model: ScreenModel)
}

/** Receives a screen's events. */
fun interface EventSink {
    fun onEvent(event: Any?)
}

/** Hands each collected event to its target, an EventSink or another collector. */
class EventCollector(private val target: Any?, kind: Byte) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (target) {
            is EventSink -> target.onEvent(value)
            is FlowCollector<*> -> (target as FlowCollector<Any?>).emit(value)
        }
    }
}

/** Keeps the model in sync with its controller while the screen runs. */
class ModelSyncTask(private val controller: ScreenController, private val model: ScreenModel, completion: Continuation<*>?, kind: Byte) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? = model.syncWith(controller)
}

/** Gives the model the screen's context until the screen's scope ends. */
class ContextBoundTask(private val model: ScreenModel, private val context: Context, scope: TaskScope, completion: Continuation<*>?, kind: Byte) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? {
        model.context = context
        try {
            awaitCancellation()
        } finally {
            if (model.context === context) model.context = null
        }
    }
}

/** The screen model under the name its event senders and list loaders use (ListLoader, StateUpdater). */
typealias EventBus = ScreenModel
