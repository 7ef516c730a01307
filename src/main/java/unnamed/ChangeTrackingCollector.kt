package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Cancels the previously started child for every new value and starts the
 * transform for the latest value without dispatching.
 */
class LatestValueCollector(
    private val previousJob: SlotTable,
    private val scope: CoroutineScope,
    private val owner: LatestTransformFlow,
    private val downstream: FlowCollector2<Any?>,
) : FlowCollector2<Any?> {
    override suspend fun collect(value: Any?) {
        // Cancels and joins the previous child first, so only one transform runs at a time.
        val job = previousJob.value as Job?
        if (job != null) {
            job.cancel(ChildFlowCancelledException("Child of the scoped flow was cancelled"))
            job.join()
        }
        // UNDISPATCHED starts the transform on the caller's thread until it first suspends.
        previousJob.value = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            owner.transform(downstream, value)
        }
    }
}

/**
 * Enables the target while the incoming flag is set and the target is available,
 * otherwise disables it.
 */
class ToggleCollector(
    private val target: ToggleTarget,
    private val host: ToggleHost,
    private val options: ToggleOptions,
    private val listener: ToggleListener,
) : FlowCollector2<Boolean> {
    override suspend fun collect(value: Boolean) {
        // Enables only when both the flag is set and the target is available.
        if (value && target.isAvailable()) {
            ToggleActions.enable(host, target, options.current(), listener, options.flags)
        } else {
            ToggleActions.disable(target)
        }
    }
}

/**
 * Counts active press, hover and focus interactions and redraws the node
 * whenever one of the derived states changes.
 */
class IndicationStateCollector(
    private val pressCount: IntSlot,
    private val hoverCount: IntSlot,
    private val focusCount: IntSlot,
    private val node: IndicationNode,
) : FlowCollector2<UiInteraction> {
    override suspend fun collect(value: UiInteraction) {
        if (value is PressStarted) {
            pressCount.value++
        } else if (value is PressReleased) {
            pressCount.value--
        } else if (value is PressCancelled) {
            pressCount.value--
        } else if (value is HoverEntered) {
            hoverCount.value++
        } else if (value is HoverExited) {
            hoverCount.value--
        } else if (value is FocusGained) {
            focusCount.value++
        } else if (value is FocusLost) {
            focusCount.value--
        }

        // Counters allow overlapping interactions, so a state stays on while any one remains
        // active.
        val pressed = pressCount.value > 0
        val hovered = hoverCount.value > 0
        val focused = focusCount.value > 0

        // Redraws at most once, even when several states change together.
        var invalidate = false
        if (node.pressed != pressed) {
            node.pressed = pressed
            invalidate = true
        }
        if (node.hovered != hovered) {
            node.hovered = hovered
            invalidate = true
        }
        if (node.focused != focused) {
            node.focused = focused
            invalidate = true
        }
        if (invalidate) {
            NodeDrawing.invalidate(node)
        }
    }
}

/**
 * Marks the node as pressed on a press and starts the release handling once
 * the press ends or is cancelled.
 */
class PressFeedbackCollector(
    private val releaseJob: SlotTable,
    private val pressStart: LongSlot,
    private val node: PressFeedbackNode,
    private val scope: CoroutineScope,
) : FlowCollector2<UiInteraction> {
    override suspend fun collect(value: UiInteraction) {
        if (value is PressStarted) {
            (releaseJob.value as Job?)?.cancel()
            pressStart.value = UptimeClock.now()
            node.pressed = true
            NodeDrawing.invalidate(node)
        } else if (value is PressReleased || value is PressCancelled) {
            releaseJob.value = scope.launch {
                // Release receives the start time of the latest press.
                node.release(pressStart.value)
            }
        }
    }
}

/**
 * Compares incoming values against the previously seen array and forwards the
 * keys whose slots changed; the first value forwards all keys.
 */
class ChangeTrackingCollector(
    private val state: SlotTable,
    private val collector: FlowCollector2<Set<String>>,
    private val keysOut: Array<String>,
    private val keysIn: IntArray,
) : FlowCollector2<IntArray> {
    override suspend fun collect(value: IntArray) {
        // A null state marks the first value, which forwards every key.
        if (state.value == null) {
            collector.collect(keysOut.toSet())
        } else {
            val changed = mutableListOf<String>()
            keysOut.forEachIndexed { index, key ->
                val current = checkNotNull(state.value) as IntArray
                // keysIn maps each output key to a slot, e.g. keys [a, b], slots [0, 2], old [1,
                // 5, 7], new [1, 5, 9] forwards {b}.
                val keyIndex = keysIn[index]
                if (current[keyIndex] != value[keyIndex]) {
                    changed.add(key)
                }
            }

            // Nothing is emitted when no slot changed.
            if (changed.isNotEmpty()) {
                collector.collect(changed.toSet())
            }
        }

        // Keeps this array itself as the next baseline.
        state.value = value
    }
}
