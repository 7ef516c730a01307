package unnamed

import android.os.Handler
import android.os.Looper

/** The handler of the main thread, made on first use. */
object MainThread {
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
