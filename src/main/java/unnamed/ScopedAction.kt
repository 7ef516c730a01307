package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 14: the tag group's confirm: in scope, adds the group's tag to the pending books (a set of
 * paths), then empties the pending set and closes the dialog (result back to false).
 */
class ScopedAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val pending: StateHolder2,
    @JvmField val repository: BookRepository2,
    @JvmField val group: MetaGroup,
    @JvmField val result: StateHolder2,
    @JvmField val kind: Byte,
) : Producer {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        val paths = pending.value as Set<String>
        scope.launch {
            repository.applyToAll(paths, listOf(group.name))
            pending.value = emptySet<String>()
            result.value = false
        }
        return Unit
    }
}
