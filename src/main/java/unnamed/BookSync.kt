package unnamed

/** Brings a screen's state in line with the library (FlowCollectorCoroutine, CoroutineForEachNameSuspend). */
object BookSync {
    /** [result] becomes whether the library holds any of the books whose paths [paths] lists (none listed: false). */
    @JvmStatic
    suspend fun syncState(repository: BookRepository2, result: StateHolder2, paths: StateHolder2) {
        result.value = repository.containsPaths((paths.value as List<*>? ?: emptyList<Any?>()).map { it.toString() })
    }
}
