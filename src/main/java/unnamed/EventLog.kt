package unnamed

import android.util.Log

/** The app's event journal (a Koin single where the app registers one): each event goes to the log. */
class EventLog {
    fun log(message: String) {
        Log.i("EventLog", message)
    }

    companion object {
        /** Records a named event in the journal (SuspendWorker kind 10). */
        @JvmStatic
        fun record(message: String) {
            Log.i("EventLog", message)
        }
    }
}
