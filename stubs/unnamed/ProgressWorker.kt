// Stand-in: Compose foundation's PressGestureScope (the press of a tap gesture) under the app's renamed name; the tap
// gesture loop (SuspendHelper.scan) is handed it. The UI stand-in's node tree sends no pointer events, so no press
// ends in a release or a cancellation: as SuspendHelper.scan, the wait lasts until the gesture's coroutine is cancelled.
package unnamed

import kotlinx.coroutines.awaitCancellation

class ProgressWorker {
    /** tryAwaitRelease: true when the press ends in a release, false when another gesture takes it. */
    suspend fun awaitResult(): Boolean = awaitCancellation()
}
