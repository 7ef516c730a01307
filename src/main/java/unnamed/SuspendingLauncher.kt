/*
 * Writes one book state entity through the DAO's insert adapter when variant is zero, and through
 * its upsert adapter otherwise.
 */
package unnamed

internal class SuspendingLauncher(
    private val variant: Byte,
    private val store: BookDao,
    private val action: BookStateEntity
) {
    internal suspend operator fun invoke(connection: DatabaseConnection) {
        if (variant != (0).toByte()) {
            store.upsertAdapter.write(connection, action)
        } else {
            store.insertAdapter.write(connection, action)
        }
    }
}
