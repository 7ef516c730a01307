/*
 * Reads the store and runs the action, returning the data, its hash and the action's count; with
 * retryEnabled this runs directly, otherwise under the store coordinator's lock. Corrupted data is
 * replaced by the recovery handler's value and written back, and a failed write is added as
 * suppressed to the original exception, which is rethrown.
 */
package unnamed

class RetryingTask(
    private val retryEnabled: Boolean,
    private val store: GuardedStore,
    private val action: suspend (Boolean) -> Int,
) {

    suspend fun run(): StoreState {
        try {
            if (retryEnabled) {
                val data: Any? = runScoped(ReadBlock(store, null, 1.toByte()))
                // Null data is hashed as 0.
                val hash: Int = data?.hashCode() ?: 0
                val count: Int = action(retryEnabled)
                return StoreState(data, hash, count)
            }
            return store.coordinator().tryLock(LockedRead(store, action, null)) as StoreState
        } catch (ex: CorruptedDataException) {
            // Replace the unreadable data with the recovered value and write it back
            val recovered = ValueHolder()
            recovered.value = store.recoveryHandler.recover(ex)
            val counter = IntHolder()
            try {
                val write = RecoveryWrite(recovered, store, counter, action, retryEnabled, null)
                if (retryEnabled) {
                    write.invoke()
                } else {
                    store.coordinator().lock(LockedAction(write, null, 3.toByte()))
                }
            } catch (writeEx: Throwable) {
                ex.addSuppressed(writeEx)
                throw ex
            }
            val value: Any? = recovered.value
            return StoreState(value, value?.hashCode() ?: 0, counter.value)
        }
    }
}
