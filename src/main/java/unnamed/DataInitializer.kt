/*
 * Runs a transform on a held value under a suspend lock, writing and storing the result only when
 * it changed; calls after initialization throw.
 */
package unnamed

class DataInitializer(private val scope: SuspendLock, private val dataStore: FlagHolder, private val initializer: Column, private val migration: Session2) {
    suspend fun update(transform: ResolverObserverCoroutine): Any? {
        scope.lock()
        try {
            if (dataStore.initialized) throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            val current = initializer.value
            val result = transform(current)
            if (result != initializer.value) {
                migration.write(result, false);
                initializer.value = result
            }
            return initializer.value
        } finally {
            // The finally block releases the lock even when the initialized check, transform or
            // write throws.
            scope.unlock(null)
        }
    }
}
