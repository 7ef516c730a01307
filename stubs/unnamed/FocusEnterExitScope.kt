// Stand-in: Compose UI's scope handed to a focus target's onEnter and onExit: the direction of the
// move, and whether the callback cancelled it.
package unnamed

class FocusEnterExitScope(val requestedFocusDirection: Int) {
    var isCanceled = false
        private set

    fun cancelFocusChange() {
        isCanceled = true
    }
}
