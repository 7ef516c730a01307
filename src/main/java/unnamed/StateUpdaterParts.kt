package unnamed

// The types of StateUpdater's modes.

/** Mode 0's batch: CoroutineStage variant 9, which hides the folders of a set (a .nomedia marker) or shows them again. */
typealias BatchUpdateTask = CoroutineStage

/** Mode 2's list: the lazy list's scroll state. */
typealias ListScrollState = LazyListState

/** A panel that slides open and closed: how far it is open (0 closed, 1 open). */
class PanelAnimator(open: Boolean) {
    @JvmField val fraction = AnimatedFloat(if (open) 1f else 0f)

    /** Opens or closes the panel, or moves it to [stop] when given, animated or at once. */
    suspend fun animateTo(open: Boolean, spec: AnimSpec?, animate: Boolean, stop: Float?) {
        val target = stop ?: if (open) 1f else 0f
        if (animate) fraction.animateTo(target, spec) else fraction.snapTo(target)
    }
}

/** An option's on/off state; mode 1 reads it as whether the panel animates. */
class OptionState(@JvmField var flag: Boolean)

/** An entry of the radio list, known by its key (mode 2 scrolls back to the saved one). */
class HighlightColor(@JvmField val key: String)

/** Mode 3's answer to a pending request, sent to the screen's model. */
sealed class RequestEvent(@JvmField val request: PendingRequest)

class RequestApproved(request: PendingRequest) : RequestEvent(request)

class RequestDenied(request: PendingRequest) : RequestEvent(request)
