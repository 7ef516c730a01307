/*
 * Stores the arguments of one of four actions and performs it when runLaunched is called. Each
 * constructor fixes mode and reuses the shared target, callback, payload and owner fields for its
 * own types. runLaunched casts those fields back according to mode. owner is set only by the mode
 * 2 and mode 3 constructors.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateUpdater {
    private val mode: Byte
    private var target: Any? = null
    private val enabled: Boolean
    private var callback: Any? = null
    private var payload: Any? = null
    private lateinit var owner: StateHolder

    constructor(action: () -> Unit, followUp: () -> Unit, items: Set<*>, enabled: Boolean) {
        mode = 0
        target = action
        callback = followUp
        payload = items
        this.enabled = enabled
    }

    constructor(state: StateHolder, enabled: Boolean, bus: EventBus?) {
        mode = 3
        owner = state
        this.enabled = enabled
        payload = bus
    }

    constructor(animator: PanelAnimator, enabled: Boolean, options: OptionState, fraction: Float?) {
        mode = 1
        target = animator
        this.enabled = enabled
        callback = options
        payload = fraction
    }

    constructor(enabled: Boolean, scrollState: ListScrollState, restored: StateHolder, items: List<HighlightColor>) {
        mode = 2
        this.enabled = enabled
        target = scrollState
        owner = restored
        payload = items
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun runLaunched() {
        when (mode.toInt()) {
            // The batch task must finish on the IO dispatcher before action and then followUp run.
            0 -> {
                withContext(
                    Dispatchers.IO,
                    BatchUpdateTask(payload as Set<*>, enabled, null) as suspend CoroutineScope.() -> Any?,
                )
                (target as () -> Unit).invoke()
                (callback as () -> Unit).invoke()
            }

            // Forwards to animateTo with the option flag and an optional fraction.
            1 -> {
                (target as PanelAnimator).animateTo(
                    enabled,
                    null,
                    (callback as OptionState).flag,
                    payload as Float?,
                )
            }

            2 -> {
                // Restores the saved scroll position once.
                val restored = owner
                // Nothing happens when disabled or already restored, and owner must hold a Boolean
                // here or the cast fails.
                if (!enabled || restored.value as Boolean) return
                val key = AppSettings.settings.getString("radioScrollKey", null)
                var index = -1
                // A missing saved key or no matching item leaves index at -1 and skips scrolling,
                // but the state is still marked restored.
                if (key != null) {
                    index = (payload as List<HighlightColor>).indexOfFirst { it.key == key }
                }
                if (index >= 0) {
                    val offset = AppSettings.settings.getInt("radioScrollOffset", 0)
                    (target as ListScrollState).scrollToItem(index, offset)
                }
                restored.value = true
            }

            else -> {
                val state = owner
                // With no pending request nothing changes. Otherwise the request is sent as
                // approved or denied if a bus exists, then cleared so it is answered only once.
                val value = state.value as PendingRequest? ?: return
                val bus = payload as EventBus?
                val event: RequestEvent = if (enabled) RequestApproved(value) else RequestDenied(value)
                if (bus != null) {
                    bus.send(event)
                }
                state.value = null
            }
        }
    }
}
