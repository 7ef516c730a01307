/*
 * When enabled, checks whether repo contains the single path key and stores the answer in
 * stateHolder. A failed check stores true, and when disabled, stateHolder is left unchanged.
 */
package unnamed

class SetFlagAfterCollect(
    val enabled: Boolean,
    val repo: BookRepository,
    val key: String,
    val stateHolder: MutableValue<Boolean>
) : suspend (ScopeHandle) -> Unit {
    override suspend fun invoke(scope: ScopeHandle) {
        if (!enabled) return
        // Falls back to true when the lookup fails
        val found = try {
            repo.containsPaths(listOf(key))
        } catch (e: Throwable) {
            true
        }
        stateHolder.value = found
    }
}
