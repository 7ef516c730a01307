// Stand-in: Room's RoomDatabase (renamed e66): opens the database file over android.database.sqlite,
// creates the schema through the generated open delegate or runs the migrations up to the version,
// validates the schema and runs DAO bodies on its one connection, telling the tracker of writes.
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class e66 {
    lateinit var connection: SqliteConnection
        private set
    private val lock = ReentrantLock()
    val invalidationTracker: i93 by lazy { b() }

    fun tracker(): i93 = invalidationTracker

    /** The executor that runs one transaction at a time (a daemon thread, made on first use). */
    @JvmField
    val internalTransactionLimitedExecutor: java.util.concurrent.Executor =
        java.util.concurrent.Executors.newSingleThreadExecutor { task -> Thread(task, "room-transaction").apply { isDaemon = true } }

    /** Room's close barrier: the first close waits until no user is left, then closes the connection once. */
    @JvmField
    val closeGate: JobGroup = JobGroup().also { it.closeAction = Producer { close() } }

    abstract fun a(autoMigrationSpecs: java.util.LinkedHashMap<*, *>): List<*>
    abstract fun b(): i93
    /** The open delegate: creates the tables of a new database and validates an upgraded one. */
    abstract fun c(): OpenDelegate
    abstract fun e(): Set<*>
    abstract fun f(): Map<*, *>
    abstract fun g(): Map<*, *>

    /**
     * Opens [path] (in memory when null) at [version]: a new file gets the tables, an older one
     * runs the migrations from its version on, choosing at each step the one that goes furthest.
     */
    fun open(path: String?, version: Int, migrations: Array<out z94>): e66 {
        val db = if (path == null) SQLiteDatabase.create(null) else SQLiteDatabase.openOrCreateDatabase(path, null)
        connection = SqliteConnection(FrameworkSqliteDatabase(db)).also { it.owner = this }
        val current = db.version
        if (current == 0) {
            inTransaction { c().createAllTables(it) }
        } else if (current != version) {
            check(current < version) { "A migration from $current to $version was required but not found." }
            // The migrations, the schema check and the new version are one transaction: a failed check leaves the file as it was.
            try {
                inTransaction {
                    var at = current
                    while (at < version) {
                        val step = migrations.filter { it.startVersion == at && it.endVersion <= version }
                            .maxByOrNull { it.endVersion }
                            ?: error("A migration from $at to $version was required but not found.")
                        step.migrate(it)
                        at = step.endVersion
                    }
                    val result = kotlinx.coroutines.runBlocking { c().validateSchema(connection) }
                    check(result.isValid) { "Migration didn't properly handle: " + result.expectedFoundMsg }
                    db.version = version
                }
            } catch (e: Throwable) {
                db.close()
                throw e
            }
        }
        db.version = version
        connection.changed = false
        return this
    }

    private fun <R> inTransaction(block: (Database) -> R): R {
        val db = connection.database.db
        db.beginTransaction()
        try {
            val result = block(connection)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /** Runs [block] on the connection, in a transaction when asked, and tells the tracker of writes. */
    fun <R> perform(readOnly: Boolean, inTransaction: Boolean, block: (Database) -> R): R {
        val result = lock.withLock {
            val nested = connection.database.db.inTransaction()
            if (inTransaction && !nested) inTransaction(block) else block(connection)
        }
        if (connection.changed && !connection.database.db.inTransaction()) {
            connection.changed = false
            invalidationTracker.notifyChanged()
        }
        return result
    }

    fun close() {
        connection.close()
    }
}
