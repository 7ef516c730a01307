// Stand-in: WorkManager's constraint states (an AAR, not served here): met, or not met for a stop
// reason (7: connectivity).
package unnamed

sealed class ConstraintsState

object ConstraintsMet : ConstraintsState()

class ConstraintsNotMet(@JvmField val reason: Int) : ConstraintsState()
