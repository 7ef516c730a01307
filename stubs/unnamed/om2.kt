// Stand-in: Compose's GlobalSnapshotManager state under a renamed name: b is set while an apply
// notification is queued (its "sent" flag).
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

object om2 {
    @JvmField val b = AtomicBoolean(false)
}
