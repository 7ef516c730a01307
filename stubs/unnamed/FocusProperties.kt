// Part of the Compose UI stand-in: a focus target's properties, the callbacks run when focus enters
// or leaves it (no-ops until set).
package unnamed

class FocusProperties {
    var onEnter: (FocusEnterExitScope) -> Unit = {}
    var onExit: (FocusEnterExitScope) -> Unit = {}
}
