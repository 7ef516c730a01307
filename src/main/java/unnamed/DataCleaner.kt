package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A confirmation dialog: shown while visible. */
class ConfirmationDialog {
    @JvmField val visible = mutableStateOf(false)
}

/** Clears data once the user confirms: the clearing waits on the confirmation. */
class DataCleaner {
    @JvmField val confirmation = ConfirmationDialog()

    /** The clearing that waits for the answer (null: none waits). */
    @JvmField var pendingContinuation: Continuation<Unit>? = null

    /** The user's answer: the dialog closes and the waiting clearing goes on, or stops when refused. */
    fun answer(confirmed: Boolean) {
        confirmation.visible.value = false
        val waiting = pendingContinuation ?: return
        pendingContinuation = null
        if (confirmed) waiting.resume(Unit) else waiting.resumeWithException(kotlinx.coroutines.CancellationException("not confirmed"))
    }
}
