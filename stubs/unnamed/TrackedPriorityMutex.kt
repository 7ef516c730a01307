// Stand-in: Compose foundation's MutatorMutex (with MutatePriority and its Mutator) under the
// project's renamed names: one mutation runs at a time; a new one of equal or higher priority
// cancels the running one, a lower one is refused.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class MutationPriority { Default, UserInput, PreventUserInput }

class TrackedMutation(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    fun canInterrupt(other: TrackedMutation): Boolean = priority >= other.priority
}

class TrackedPriorityMutex {
    @JvmField val current = AtomicReference<TrackedMutation?>(null)
    @JvmField val mutex = Mutex()

    fun startMutation(mutation: TrackedMutation) {
        while (true) {
            val previous = current.get()
            if (previous != null && !mutation.canInterrupt(previous)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, mutation)) {
                previous?.job?.cancel(CancellationException("Mutation interrupted"))
                return
            }
        }
    }
}
