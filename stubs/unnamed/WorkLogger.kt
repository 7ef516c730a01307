// Stand-in: androidx.work's Logger (WorkManager is an AAR, not served): debug, info, warning and error
// lines go to android.util.Log under the tag.
package unnamed

import android.util.Log

class WorkLogger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun debug(tag: String, message: String, error: Throwable) {
        Log.d(tag, message, error)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun error(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }

    companion object {
        private val instance = WorkLogger()

        @JvmStatic
        fun get(): WorkLogger = instance

        /** WorkManager's log tag of a class: "WM-" and the name, cut to Android's 23 characters. */
        @JvmStatic
        fun tag(name: String): String = ("WM-" + name).take(23)
    }
}

/** androidx.work's database path helper: its log tag and the SQLite side files moved with the database. */
object WorkDatabaseMigration {
    const val tag = "WrkDbPathHelper"

    @JvmField
    val extraFileSuffixes = arrayOf("-journal", "-shm", "-wal")
}
